/*
 * Maps an index to a palette shade: 0 gives shade800, 1 gives shade600, 2 gives shade400, and
 * anything else, negatives included, gives shade200. An unparseable colour gives
 * ColorRes.fallbackColor.
 */
package app.feature.checks

import android.graphics.Color
import app.ui2.ColorRes
import com.garveno.backendlibrary.models.daldevel.ColorPalette

object PaletteShades {

    fun getShadeColor(index: Int, palette: ColorPalette): Int {
        return try {
            when (index) {
                0 -> Color.parseColor(palette.shade800)
                1 -> Color.parseColor(palette.shade600)
                2 -> Color.parseColor(palette.shade400)
                else -> Color.parseColor(palette.shade200)
            }
        } catch (e: IllegalArgumentException) {
            ColorRes.fallbackColor
        }
    }
}
