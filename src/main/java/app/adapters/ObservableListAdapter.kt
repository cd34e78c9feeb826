/*
 * Feeds a list of arbitrary values into rows backed by ChargePayoutItem observables and
 * ListItemBinding layouts. The base adapter asks createItem for an observable, and createItemView
 * inflates a binding around it. bindItemView then writes the value at the bound position into the
 * observable's state.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.recycler.BaseObservableAdapter
import app.transaction.ChargePayoutItem
import app.ui.binding.ListItemBinding

class ObservableListAdapter : BaseObservableAdapter() {
    private val items: MutableList<Any?>

    init {
        items = ArrayList()
    }

    override fun createItemView(parent: ViewGroup, observable: BaseObservableAdapter.ItemObservable): View {
        val item: ChargePayoutItem = observable as ChargePayoutItem
        return inflateItem(parent, item)
    }

    override fun bindItemView(observable: BaseObservableAdapter.ItemObservable, position: Int) {
        val item: ChargePayoutItem = observable as ChargePayoutItem
        bindItem(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView never
     * reuses one position's view for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun inflateItem(parent: ViewGroup, observable: ChargePayoutItem): View {
        val binding: ListItemBinding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.setItem(observable)
        return binding.getRoot()
    }

    fun bindItem(observable: ChargePayoutItem, position: Int) {
        observable.getObservableState().set(items[position])
    }

    override fun createItem(position: Int): ChargePayoutItem {
        return ChargePayoutItem()
    }

    /**
     * A null list is ignored and keeps the old items; no change notification is sent here.
     */
    fun setItems(items: List<Any?>?) {
        if (items != null) {
            this.items.clear()
            this.items.addAll(items)
        }
    }
}
