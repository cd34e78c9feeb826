/*
 * Shows a mixed list of operations, with a month header on the first row of each month.
 * getItemViewType maps each item's class to a code, and createHolder turns the code into a view
 * model wired to a click forwarder. inflateView picks the binding for that view model, and
 * bindObservable sets the header flag and pushes the item into it. While the backing list is empty
 * the adapter reports thirty placeholder rows, and its data observer forces a full refresh when
 * the first real items arrive. Clicks reach the outside only through listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.transaction.BaseItemViewModel
import app.transaction.DocumentItem
import app.transaction.EmptyItem
import app.transaction.ExpenseItem
import app.transaction.RefundItem
import app.transaction.TransactionPresenter
import app.transaction.WalletOrderItem
import app.ui.binding.CardSummaryBinding
import app.ui.binding.DetailsBinding
import app.ui.binding.ImageTextBinding2
import app.ui.binding.ItemDocumentBinding
import app.ui.binding.RefundItemBinding
import app.ui.binding.WalletOrderBinding
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import com.garveno.backendlibrary.models.daldevel.EmptyOperation
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.Operation
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction
import org.joda.time.DateTime

class OperationListAdapter : AbstractViewHolderAdapter<Operation, BaseItemViewModel>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Operation>() {
            // Two items match only when they are the same kind with equal ids, so empty operations
            // and wallet orders never match and are removed and reinserted on every update.
            override fun areItemsTheSame(oldItem: Operation, newItem: Operation): Boolean {
                return when {
                    oldItem is Transaction && newItem is Transaction -> oldItem.id == newItem.id
                    oldItem is Refund && newItem is Refund -> oldItem.id == newItem.id
                    oldItem is Expense && newItem is Expense -> oldItem.id == newItem.id
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: Operation, newItem: Operation): Boolean {
                // This always returns false, so every matched item counts as changed and is
                // rebound on each update.
                return false
            }
        }
    }

    /**
     * Receives row clicks; while it is null, the forwarders below drop every click.
     */
    var listener: OperationActionListener? = null

    init {
        // The first operations replace the placeholder rows: the list changes as a whole, it does
        // not grow by the rows inserted.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // super@ skips the placeholder override and reads the real count: going from empty
                // to 12 items reports an insert at 0 of 12, which matches and forces the full
                // refresh.
                if (positionStart == 0 && itemCount == super@OperationListAdapter.getItemCount()) notifyDataSetChanged()
            }
        })
    }
    private val transactionListener = object : TransactionPresenter.TransactionListener {
        override fun onTransaction(transaction: Transaction) {
            listener?.onTransactionClicked(transaction)
        }
    }
    private val refundListener = object : RefundItem.RefundContract {
        override fun onRefundClick(refund: Refund) {
            listener?.onRefundClicked(refund)
        }
    }
    private val expenseListener = object : ExpenseItem.ExpenseContract {
        override fun onExpenseClick(expense: Expense) {
            listener?.onExpenseClicked(expense)
        }
    }
    private val walletOrderListener = object : WalletOrderItem.WalletOrderContract {
        override fun onOrderClick(walletOrder: EmployeeWalletOrder) {
            listener?.onWalletOrderClicked(walletOrder)
        }
    }

    interface OperationActionListener {
        fun onTransactionClicked(transaction: Transaction)
        fun onRefundClicked(refund: Refund)
        fun onExpenseClicked(expense: Expense)
        fun onWalletOrderClicked(walletOrder: EmployeeWalletOrder)
    }

    // Placeholder rows are shown while the list is still empty
    override fun getItemCount(): Int {
        return if (super.getItemCount() == 0)
            // These thirty rows all get view type 0 and are built as document rows.
            30
        else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // The codes must match createHolder. EmptyOperation is tested first, so it wins over any
        // other type it also matches, and unknown kinds fall back to 0.
        return if (super.getItemCount() == 0) 0 else {
            when (getItem(position)) {
                is EmptyOperation -> 5
                is Refund -> 1
                is Transaction -> 2
                is Expense -> 3
                is EmployeeWalletOrder -> 4
                else -> 0
            }
        }
    }

    override fun createItemView(parent: ViewGroup, viewModel: BaseItemViewModel): View =
        inflateView(parent, viewModel)

    fun inflateView(parent: ViewGroup, viewModel: BaseItemViewModel): View {
        val view = when (viewModel) {
            is TransactionPresenter -> CardSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.viewModel = viewModel
            }.root
            is RefundItem -> RefundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.viewModel = viewModel
            }.root
            is ExpenseItem -> DetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.details = viewModel
            }.root
            is WalletOrderItem -> WalletOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.setViewModel(viewModel)
            }.root
            is EmptyItem -> ImageTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false).root
            else -> ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                // Placeholder rows end up here, and only a DocumentItem is attached to the
                // binding.
                if (viewModel is DocumentItem) it.viewModel = viewModel
            }.root
        }
        return view
    }

    private fun DateTime?.year(): Int? = this?.year

    private fun DateTime?.monthOfYear(): DateTime.Property? = this?.monthOfYear()

    private fun Operation.dateOf(): DateTime? {
        // Returns the date field for the item's subtype; an EmptyOperation or any other kind gives
        // null.
        return (this as? Refund)?.date
            ?: (this as? Transaction)?.date
            ?: (this as? Expense)?.spentAt
            ?: (this as? EmployeeWalletOrder)?.creditedAt
    }

    override fun bindItemView(viewHolder: BaseItemViewModel, position: Int) {
        bindObservable(viewHolder, position)
    }

    fun bindObservable(viewModel: BaseItemViewModel, position: Int) {
        when (viewModel) {
            is RefundItem, is TransactionPresenter, is ExpenseItem, is WalletOrderItem -> {
                // The first row always shows the header.
                if (position == 0) {
                    viewModel.detailVisible.set(true)
                } else {
                    val priorItem = getItem(position - 1)
                    val currentItem = getItem(position)
                    val priorDate = priorItem?.dateOf()
                    val currentDate = currentItem?.dateOf()
                    // The header is hidden when year and month match the previous item, as for two
                    // items in the same May, and shown for May after April. Two null dates count
                    // as equal and hide it, while one null date shows it.
                    if (priorDate.year() == currentDate.year()
                        && priorDate.monthOfYear() == currentDate.monthOfYear()) {
                        viewModel.detailVisible.set(false)
                    } else {
                        viewModel.detailVisible.set(true)
                    }
                }
            }
            is DocumentItem -> viewModel.detailVisible.set(position == 0)
        }
        // The safe cast stores null when the item's kind does not match the holder's.
        when (viewModel) {
            is RefundItem -> viewModel.getObservableState().set(getItem(position) as? Refund)
            is TransactionPresenter -> viewModel.observable.set(getItem(position) as? Transaction)
            is ExpenseItem -> viewModel.getObservableState().set(getItem(position) as? Expense)
            is WalletOrderItem -> viewModel.getObservableState().set(getItem(position) as? EmployeeWalletOrder)
        }
    }

    /**
     * These codes mirror getItemViewType, and 0 or any unknown code gives a DocumentItem.
     */
    override fun createHolder(viewType: Int): BaseItemViewModel = when (viewType) {
        1 -> RefundItem(refundListener)
        2 -> TransactionPresenter(transactionListener)
        3 -> ExpenseItem(expenseListener)
        4 -> WalletOrderItem(walletOrderListener)
        5 -> EmptyItem()
        else -> DocumentItem()
    }
}
