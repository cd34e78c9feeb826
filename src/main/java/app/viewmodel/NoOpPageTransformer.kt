package app.viewmodel

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Page transformer that leaves the pages unchanged.
 */
internal class NoOpPageTransformer : ViewPager2.PageTransformer {
    /**
     * Every page keeps its default placement at every position.
     */
    override fun transformPage(page: View, position: Float) {
        // No op
    }
}
