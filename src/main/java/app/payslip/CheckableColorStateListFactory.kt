/*
 * Builds a two-state ColorStateList for checkable views. Checked views take palette shade 500, or
 * the checked color resource when no shade comes back. Unchecked views take the unchecked color
 * resource.
 */
package app.payslip

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.feature.checks.PaletteManager
import app.ui2.ColorRes

object CheckableColorStateListFactory {
    fun createCheckedColorStateList(context: Context): ColorStateList {
        val bgColor = ContextCompat.getColor(context, ColorRes.checked)
        // Can be null, and null selects the fallback on the next line.
        val shade500Int = PaletteManager.getShade(500)
        // Falls back to the default checked color when shade 500 is unavailable
        val fgColor = shade500Int ?: bgColor
        // Order matters because the first matching state set wins, so state_checked must come
        // before its negation. The minus sign means the state is absent.
        val textListStates =
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked),
            )
        val textListColors =
            intArrayOf(
                fgColor,
                ContextCompat.getColor(context, ColorRes.unchecked),
            )
        val res =
            ColorStateList(
                textListStates,
                textListColors,
            )
        return res
    }
}
