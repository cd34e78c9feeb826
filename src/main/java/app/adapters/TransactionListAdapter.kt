/*
 * Lists transactions as cards, each backed by a TransactionItem observable that the layout uses as
 * its presenter. Every item is created with the same clickBridge, which forwards a tap to whatever
 * listener is set at that moment, so the listener can be assigned after rows exist. setItems
 * replaces the list and redraws it, and binding copies the transaction at the bound position into
 * the item's observable state.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.recycler.BaseObservableAdapter
import app.transaction.TransactionItem
import app.ui.binding.ItemCardBinding
import com.garveno.backendlibrary.models.daldevel.Transaction

class TransactionListAdapter : BaseObservableAdapter() {

    interface TransactionClickListener {
        fun onTransactionClick(transaction: Transaction)
    }

    private val items = ArrayList<Transaction>()
    var listener: TransactionClickListener? = null

    /**
     * Reads listener at click time, so a null listener simply drops the click.
     */
    private val clickBridge = object : TransactionItem.TransactionContract {
        override fun onTransactionClick(transaction: Transaction) {
            listener?.onTransactionClick(transaction)
        }
    }

    override fun createItemView(parent: ViewGroup, observable: BaseObservableAdapter.ItemObservable): View {
        val item = observable as TransactionItem
        return inflateItem(parent, item)
    }

    override fun bindItemView(observable: BaseObservableAdapter.ItemObservable, position: Int) {
        val item = observable as TransactionItem
        bindItem(item, position)
    }

    override fun getItemCount(): Int = items.size

    fun inflateItem(parent: ViewGroup, observable: TransactionItem): View {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.setPresenter(observable)
        return binding.root
    }

    fun bindItem(observable: TransactionItem, position: Int) {
        observable.getObservableState().set(items[position])
    }

    /**
     * The view type is ignored, and every row gets a fresh TransactionItem wired to clickBridge.
     */
    override fun createItem(viewType: Int): TransactionItem {
        val item = TransactionItem(clickBridge)
        return item
    }

    /**
     * A null list is ignored and keeps the current rows.
     */
    fun setItems(newItems: List<Transaction>?) {
        newItems?.let {
            this.items.clear()
            this.items.addAll(it)
            notifyDataSetChanged()
        }
    }
}
