/*
 * Supplies the paged source for the operations list. Each create() call, which paging makes on
 * every invalidation, wraps the shared viewModel in a new BsiPositionalDataSource and posts it to
 * sourceLiveData.
 */
package app.bsi.paging

import app.operations.OperationsViewModel
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.garveno.worklifeandroid.fragments.bsi.BsiItem

class BsiDataSourceFactory(
    private val viewModel: OperationsViewModel
) : DataSource.Factory<Int, Any?>() {
    private val sourceLiveData = MutableLiveData<BsiPositionalDataSource>()

    override fun create(): DataSource<Int, Any?> {
        val source = BsiPositionalDataSource(viewModel)
        sourceLiveData.postValue(source)
        return source
    }
}
