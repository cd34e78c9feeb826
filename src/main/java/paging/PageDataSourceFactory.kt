package paging

import androidx.lifecycle.MutableLiveData
import b2.d_2
import benefit.BenefitDetailViewModel

class PageDataSourceFactory (private val viewModel: BenefitDetailViewModel) : d_2.a_2<Int, Product>() {
    private val sourceLiveData = MutableLiveData<PageDataSource>()

    /**
     * Each call builds a new PageDataSource and hands it to sourceLiveData before returning it.
     */
    override fun a(): d_2<Int, Product> {
        val source = PageDataSource(viewModel)
        sourceLiveData.n(source)
        return source
    }
}
