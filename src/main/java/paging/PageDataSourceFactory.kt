/*
 * Supplies the paging library with a new PageDataSource bound to one shared view model.
 */
package paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import benefit.BenefitDetailViewModel

class PageDataSourceFactory (private val viewModel: BenefitDetailViewModel) : DataSource.Factory<Int, Product>() {
    private val sourceLiveData = MutableLiveData<PageDataSource>()

    /**
     * The paging library calls this again after each invalidation, so every source is new but all
     * use the same view model.
     */
    override fun create(): DataSource<Int, Product> {
        val source = PageDataSource(viewModel)
        sourceLiveData.postValue(source)
        return source
    }
}
