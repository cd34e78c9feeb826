/*
 * Adds 12dp of outer spacing to a horizontal list: the first item gets it on the left and the last
 * item on the right. A single item gets both, and middle items get none.
 */
package daldevel.employee

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.helpers.UiUtils

class HorizontalEdgeSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.getItemCount() ?: 0

        if (itemPosition == 0) {
            outRect.left = UiUtils.dpToPx(view.context, 12)
        }
        if (itemPosition == itemCount - 1) {
            outRect.right = UiUtils.dpToPx(view.context, 12)
        }
    }
}
