package app.adapters

import android.view.View
import android.view.ViewGroup
import app.recycler.BaseObservableAdapter

/**
 * BaseObservableAdapter under the names the charges list uses: createHolder makes the holder for a
 * view type, createItemView inflates its view, and bindItemView pushes the row's data into it.
 */
abstract class ItemAdapterBase : BaseObservableAdapter() {

    final override fun createItem(viewType: Int): ItemObservable = createHolder(viewType)

    final override fun createItemView(parent: ViewGroup, observable: ItemObservable): View =
        createItemView(parent, observable as ItemHolderBase)

    final override fun bindItemView(observable: ItemObservable, position: Int) =
        bindItemView(observable as ItemHolderBase, position)

    abstract fun createItemView(parent: ViewGroup, viewModel: ItemHolderBase): View

    abstract fun bindItemView(viewHolder: ItemHolderBase, position: Int)

    /**
     * This receives the view type from onCreateViewHolder, not an adapter position.
     */
    abstract fun createHolder(viewType: Int): ItemHolderBase

    abstract class ItemHolderBase : ItemObservable()
}
