package app.recycler

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain list adapter whose rows are bound through an observable item. createItem makes the item
 * for a view type, createItemView inflates its view, and bindItemView pushes the row's data into
 * the same item each time the row is bound.
 */
abstract class BaseObservableAdapter : RecyclerView.Adapter<BaseObservableAdapter.ItemViewHolder>() {
    class ItemViewHolder(view: View, val observable: ItemObservable) : RecyclerView.ViewHolder(view)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val observable = createItem(viewType)
        return ItemViewHolder(createItemView(parent, observable), observable)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItemView(holder.observable, position)
    }

    abstract fun createItemView(parent: ViewGroup, observable: ItemObservable): View

    abstract fun bindItemView(observable: ItemObservable, position: Int)

    /**
     * This receives the view type from onCreateViewHolder, not an adapter position.
     */
    abstract fun createItem(viewType: Int): ItemObservable

    abstract class ItemObservable : BaseObservable()
}
