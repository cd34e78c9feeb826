/*
 * Adapts a paged list to RecyclerView by pairing each view holder with a separate holder object of
 * type H. onCreateViewHolder asks the subclass for that holder first, then for a view built around
 * it, and stores the holder in ItemViewHolder.data. Binding stamps the position onto that stored
 * holder before handing it to bindItemView.
 */
package app.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractViewHolderAdapter<T : Any, H : AbstractViewHolderAdapter.ItemHolderBase>(diffUtil: DiffUtil.ItemCallback<T>) :
    androidx.paging.PagedListAdapter<T, AbstractViewHolderAdapter.ItemViewHolder>(diffUtil) {
    class ItemViewHolder(view: View, holderData: Any?) : RecyclerView.ViewHolder(view) {
        val data: Any?

        init {
            data = holderData
        }
    }

    /**
     * Both casts assume data was filled by onCreateViewHolder; a holder carrying other data fails
     * with ClassCastException.
     */
    fun bindHolder(holder: ItemViewHolder, position: Int) {
        (holder.data as ItemHolderBase).setPosition(position)
        @Suppress("UNCHECKED_CAST")
        bindItemView(holder.data as H, position)
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val holder: H = createHolder(viewType)
        val view: View = createItemView(parent, holder)
        return ItemViewHolder(view, holder)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    abstract fun bindItemView(holder: H, position: Int)
    abstract fun createItemView(parent: ViewGroup, holder: H): View
    /**
     * onCreateViewHolder passes the view type here, not an adapter position.
     */
    abstract fun createHolder(position: Int): H

    abstract class ItemHolderBase : BaseObservable() {
        /**
         * Stays -1 until the first bind; setPosition is the only writer.
         */
        private var position: Int

        init {
            position = -1
        }

        fun setPosition(position: Int) {
            this.position = position
        }
    }
}
