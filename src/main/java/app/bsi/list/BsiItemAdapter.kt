/*
 * Shows BsiItem rows in a RecyclerView and reports taps to a listener, and also provides a divider
 * decoration for such a list. submitList replaces the whole backing list and redraws every row.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder wires the tap and fills the row
 * from the item at that position.
 */
package app.bsi.list

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bsi.list.BsiItemViewHolder
import com.garveno.worklifeandroid.fragments.bsi.BsiItem
import app.binding2.BsiItemBinding2

class BsiItemAdapter(private val listener: ItemClickListener) :
    RecyclerView.Adapter<BsiItemViewHolder>() {

    /**
     * The adapter owns this list, and its contents change only through submitList.
     */
    private val items = mutableListOf<BsiItem>()

    fun interface ItemClickListener {
        fun onItemClick(item: BsiItem)
    }

    fun submitList(items: List<BsiItem>) {
        this.items.clear()
        this.items.addAll(items)
        // No diff is computed, so every visible row is rebound after each submission.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BsiItemViewHolder {
        val binding = BsiItemBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BsiItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BsiItemViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            listener.onItemClick(items[position])
        }
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class DividerItemDecoration(private val divider: Drawable) :
        RecyclerView.ItemDecoration() {

        // Draws the divider below every child except the last one
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            // If there are no children the range 0..<-1 is empty, so nothing is drawn; with three
            // children, dividers go under children 0 and 1.
            for (i in 0..<parent.childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just past the child's bottom margin, is as tall as the
                // drawable's intrinsic height, and spans the width inside the list's padding.
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
