/*
 * Builds a vertical divider decoration for preset lists; if the divider drawable is not found, the
 * default list divider is kept.
 */
package expense.preset.picker

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui2.DrawableIds

object DividerFactory {
    @JvmField
    val instance = this

    fun createDivider(context: Context): RecyclerView.ItemDecoration {
        return DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            context.getDrawable(DrawableIds.divider)?.let { drawable ->
                this.setDrawable(drawable)
            }
        }
    }
}
