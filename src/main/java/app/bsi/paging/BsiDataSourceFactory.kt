package app.bsi.paging

import app.operations.OperationsViewModel
import androidx.lifecycle.M_2
import b2.d_2
import com.garveno.worklifeandroid.fragments.bsi.BsiItem

class BsiDataSourceFactory(
    private val viewModel: OperationsViewModel
) : d_2.a_2<Int, BsiItem>() {
    private val sourceLiveData = M_2<BsiPositionalDataSource>()

    /**
     * Every call builds a new source over the same viewModel, so all sources share its state.
     */
    override fun a(): d_2<Int, BsiItem> {
        val source = BsiPositionalDataSource(viewModel)
        sourceLiveData.n(source)
        return source
    }
}
