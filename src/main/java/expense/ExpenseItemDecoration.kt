package expense

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui2.DrawableIds

/**
 * Draws the list divider under each row of the expense selection lists. The drawable is loaded
 * from the list's context the first time it is needed.
 */
class ExpenseItemDecoration : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null

    private fun getDivider(parent: RecyclerView): Drawable? =
        divider ?: ContextCompat.getDrawable(parent.context, DrawableIds.divider).also { divider = it }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, getDivider(parent)?.intrinsicHeight ?: 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = getDivider(parent) ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
