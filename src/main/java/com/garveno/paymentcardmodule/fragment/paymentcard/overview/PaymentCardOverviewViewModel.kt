/*
 * Forwards clicks from the operation and transaction list adapters to an OverviewListener, and
 * passes paged operation rows to the operation adapter. Both adapters are built with the object,
 * and init attaches the click forwarders to them. The add action and refresh both end in
 * onAddRequested. The layout reaches the operation list through operationAdapter, which returns
 * the same adapter as listAdapter.
 */
package com.garveno.paymentcardmodule.fragment.paymentcard.overview

import app.adapters.OperationListAdapter
import app.adapters.TransactionListAdapter
import androidx.databinding.BaseObservable
import androidx.paging.PagedList
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.Operation
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction

class PaymentCardOverviewViewModel(private val listener: OverviewListener) : BaseObservable() {

    // Forwards clicks from the operation list to the contract
    private val operationClickListener = object : OperationListAdapter.OperationActionListener {
        override fun onExpenseClicked(expense: Expense) {
            listener.onExpenseClicked(expense)
        }

        override fun onRefundClicked(refund: Refund) {
            listener.onRefundClicked(refund)
        }

        override fun onWalletOrderClicked(walletOrder: EmployeeWalletOrder) {
            listener.onWalletOrderClicked(walletOrder)
        }

        // A transaction click in the operation list counts as a selection. Only the transaction is
        // passed, so selected takes its default of false.
        override fun onTransactionClicked(transaction: Transaction) {
            listener.onTransactionSelected(transaction)
        }
    }

    /**
     * Clicks in the transaction list open the transaction instead of selecting it.
     */
    private val transactionClickListener = object : TransactionListAdapter.TransactionClickListener {
        override fun onTransactionClick(transaction: Transaction) {
            listener.onTransactionOpened(transaction)
        }
    }

    val listAdapter = OperationListAdapter()
    val transactionAdapter = TransactionListAdapter();

    /**
     * Both forwarders are declared above this block, so they are already built when they are
     * assigned here.
     */
    init {
        listAdapter.listener = operationClickListener
        transactionAdapter.listener = transactionClickListener
    }

    interface OverviewListener {
        fun onExpenseClicked(expense: Expense)
        fun onRefundClicked(refund: Refund)
        fun onTransactionOpened(transaction: Transaction)

        fun onAddRequested()
        fun onWalletOrderClicked(walletOrder: EmployeeWalletOrder)
        /**
         * selected defaults to false, so callers may leave it out.
         */
        fun onTransactionSelected(transaction: Transaction, selected: Boolean = false)
    }

    fun onAddClicked() {
        this.listener.onAddRequested()
    }

    /** The operation list's adapter, as the overview layout binds it. */
    val operationAdapter: OperationListAdapter get() = listAdapter

    /** Pull-to-refresh reloads the operations as the add request does. */
    fun loadData() {
        this.listener.onAddRequested()
    }

    /**
     * Only the operation adapter gets the new pages; the transaction adapter keeps its content.
     */
    fun submitList(list: PagedList<Any?>) {
        // The operations data source pages every row as an Operation.
        @Suppress("UNCHECKED_CAST")
        this.listAdapter.submitList(list as PagedList<Operation>)
    }
}
