/*
 * Maps a status string to a color: a null or empty status gives the unset color, and any other
 * text gives the set color.
 */
package expense.price.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui2.ColorRes

object StatusColorResolver {
    @JvmField
    val instance = this


    fun resolveColor(context: Context, status: String?): Int {
        val color = if (status.isNullOrEmpty()) {
            ContextCompat.getColor(context, ColorRes.statusUnset)
        } else {
            ContextCompat.getColor(context, ColorRes.statusSet)
        }
        return color
    }
}
