package app.bsi.paging

import app.operations.OperationsViewModel
import b2.f_2
import com.garveno.worklifeandroid.fragments.bsi.BsiItem

/**
 * Keeps no state; each load is handed to viewModel together with the callback it must answer.
 */
class BsiPositionalDataSource(
    private val viewModel: OperationsViewModel
) : f_2<Int, BsiItem>() {
    override fun n(params: f_3<Int>, callback: a_2<BsiItem>) {
        viewModel.loadNextPage(params.a, callback)
    }

    override fun o(params: f_3<Int>, callback: a_2<BsiItem>) {
        viewModel.loadPreviousPage(params.a, callback)
    }

    override fun p(params: e_2<Int>, callback: c_2<BsiItem>) {
        viewModel.loadOperations(callback)
    }
}
