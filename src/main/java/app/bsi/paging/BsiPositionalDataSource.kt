/*
 * Pages operations by integer keys and holds no state of its own. Every load, whether initial,
 * next or previous, is handed to the OperationsViewModel with its callback, and paging continues
 * only when the viewModel calls that callback. loadInitial forwards none of its params.
 */
package app.bsi.paging

import app.operations.OperationsViewModel
import androidx.paging.PageKeyedDataSource
import com.garveno.worklifeandroid.fragments.bsi.BsiItem

class BsiPositionalDataSource(
    private val viewModel: OperationsViewModel
) : PageKeyedDataSource<Int, Any?>() {
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any?>) {
        viewModel.loadNextPage(params.key, callback)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any?>) {
        viewModel.loadPreviousPage(params.key, callback)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Any?>) {
        viewModel.loadOperations(callback)
    }
}
