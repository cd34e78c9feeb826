package app.partners.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Rocks an image a few degrees left and right to draw the eye to it.
 */
object ImageWobbler {

    @JvmStatic
    fun shake(view: View) {
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -12f, 12f, -8f, 8f, -4f, 4f, 0f).apply {
            duration = 800
            start()
        }
    }

    @JvmStatic
    @BindingAdapter("shaking")
    fun setShaking(view: View, shaking: Boolean) {
        if (shaking) {
            shake(view)
        }
    }
}
