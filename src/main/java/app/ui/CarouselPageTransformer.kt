/*
 * Shapes a ViewPager2 carousel. Each page is pulled toward the centre by a fixed gap per position
 * and shrinks with its distance from the centre.
 */
package app.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import ui.helpers.UiUtils

class CarouselPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val screenWidthDp = UiUtils.getScreenWidth(page.context, false).toInt()
        val screenWidthPx = UiUtils.dpToPx(page.context, screenWidthDp)
        val gapDp = screenWidthDp / 11
        // The gap is one eleventh of the screen width value, using integer division, plus 48, each
        // part converted separately. A width of 360 gives 32 + 48.
        val gapPx = UiUtils.dpToPx(page.context, gapDp) + UiUtils.dpToPx(page.context, 48)

        val scaleRange = 0.15f
        // For example, position 0 gives scale 1, position ±1 gives 0.85 and position ±2 gives 0.7.
        val scaleFactor = 1 - abs(position) * scaleRange
        page.translationX = -gapPx * position
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor

    }
}
