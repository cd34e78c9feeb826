/*
 * Provides view animations: a currency counter that fades in while counting, and a show/hide that
 * animates alpha and layout height together. Running hides are tracked per view in a shared map. A
 * show cancels a running hide, and a hide's end listener checks the map to tell whether it is
 * still the current hide for that view.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.TextView
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.WeakHashMap

/**
 * Counts from fromValue to toValue over 500 ms while the view fades from 0.2 to full alpha over
 * the same time. Each frame is formatted as currency with exactly two fraction digits. An empty
 * currencyCode uses the default locale's currency. Otherwise Currency.getInstance throws on a code
 * it does not support.
 */
fun TextView.animateIncrement(
    fromValue: Float,
    toValue: Float,
    currencyCode: String,
) {
    val format = NumberFormat.getCurrencyInstance()
    format.minimumFractionDigits = 2
    format.maximumFractionDigits = 2
    if (currencyCode.isEmpty()) {
        format.currency = Currency.getInstance(Locale.getDefault())
    } else {
        format.currency = Currency.getInstance(currencyCode)
    }

    val animator = ValueAnimator.ofFloat(fromValue, toValue)
    animator.duration = 500L
    animator.addUpdateListener { it: ValueAnimator ->
        updateText(this, format, it)
    }

    val animation = AlphaAnimation(0.2f, 1.0f)
    animation.duration = 500L
    startAnimation(animation)

    animator.start()
}


private fun updateText(textView: TextView, format: NumberFormat, animator: ValueAnimator) {
    // The animator was built with ofFloat, so each animated value is a Float.
    val value = animator.animatedValue as Float
    textView.text = format.format(value)
}

/**
 * Maps a view to its running hide animator. Entries go when that hide ends or when a show takes
 * them out.
 */
private val hideAnimators = WeakHashMap<View, Animator>()

/**
 * Animates alpha and layoutParams.height together over the system short animation time with an
 * accelerate-decelerate curve.
 */
fun View.animatedVisible(visible: Boolean) {
    val shortAnimationDuration =
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    if (visible) {
        // A running hide is cancelled so it doesn't set the view gone when it ends.
        val runningHide = hideAnimators.remove(this)
        runningHide?.cancel()
        // A visible view with no running hide is already shown, so nothing restarts.
        if (runningHide == null && this.visibility == View.VISIBLE) {
            return
        }

        this.alpha = 0f
        this.visibility = View.VISIBLE

        // Alpha was just set to 0, so this runs from 0 to 1.
        val alphaAnimator = ValueAnimator.ofFloat(alpha, 1f)
        alphaAnimator.addUpdateListener { it: ValueAnimator ->
            updateShowAlpha(this, it)
        }

        // Grows from 0 to the declared layout height.
        val heightAnimator = ValueAnimator.ofInt(0, this.layoutParams.height)
        heightAnimator.addUpdateListener { it: ValueAnimator ->
            updateShowHeight(this, it)
        }

        AnimatorSet().apply {
            this.interpolator = AccelerateDecelerateInterpolator()
            this.duration = shortAnimationDuration
            this.playTogether(heightAnimator, alphaAnimator)
            this.start()
        }
    } else {
        // Only a VISIBLE view hides. Views that are INVISIBLE or GONE are left as they are.
        if (this.visibility == View.VISIBLE) {
            val alphaAnimator = ValueAnimator.ofFloat(alpha, 0f)
            alphaAnimator.addUpdateListener { it: ValueAnimator ->
                updateHideAlpha(this, it)
            }

            // Shrinks from the measured height, the size the view currently occupies.
            val heightAnimator = ValueAnimator.ofInt(this.measuredHeight, 0)
            heightAnimator.addUpdateListener { it: ValueAnimator ->
                updateHideHeight(this, it)
            }

            // The declared height is put back when the hide ends, so a later show grows to it.
            val originalHeight = this.layoutParams.height
            AnimatorSet().apply {
                this.interpolator = AccelerateDecelerateInterpolator()
                this.duration = shortAnimationDuration
                this.playTogether(heightAnimator, alphaAnimator)
                // Replaces any earlier entry, so a hide started while another runs becomes the
                // current one.
                hideAnimators[this@animatedVisible] = this
                this.start()
                this.addListener(object : Animator.AnimatorListener {
                    // Set by onAnimationCancel, which the framework calls before onAnimationEnd
                    // when an animator is cancelled.
                    private var cancelled = false

                    override fun onAnimationRepeat(p0: Animator) {
                        // No-op
                    }

                    // GONE is set only on a normal end. A cancelled hide leaves the view visible
                    // at partial alpha. The declared height is put back in both cases.
                    override fun onAnimationEnd(p0: Animator) {
                        // Removes the entry only if it still points at this animator, so a newer
                        // hide for the same view stays tracked.
                        if (hideAnimators[this@animatedVisible] === p0) {
                            hideAnimators.remove(this@animatedVisible)
                        }
                        if (!cancelled) {
                            visibility = View.GONE
                        }
                        val params = this@animatedVisible.layoutParams
                        params.height = originalHeight
                        this@animatedVisible.layoutParams = params
                    }

                    override fun onAnimationCancel(p0: Animator) {
                        cancelled = true
                    }

                    override fun onAnimationStart(p0: Animator) {
                        // No-op
                    }
                })
            }
        }
    }
}

private fun updateShowAlpha(view: View, valueAnimator: ValueAnimator) {
    val alpha = valueAnimator.animatedValue as Float
    view.alpha = alpha
}

private fun updateShowHeight(view: View, valueAnimator: ValueAnimator) {
    val height = valueAnimator.animatedValue as Int
    val layoutParams = view.layoutParams
    layoutParams.height = height
    // Reassigning layoutParams requests a new layout, so the height change appears each frame.
    view.layoutParams = layoutParams
}

private fun updateHideAlpha(view: View, valueAnimator: ValueAnimator) {
    val alpha = valueAnimator.animatedValue as Float
    view.alpha = alpha
}

private fun updateHideHeight(view: View, valueAnimator: ValueAnimator) {
    val height = valueAnimator.animatedValue as Int
    val layoutParams = view.layoutParams
    layoutParams.height = height
    // Same as the show variant, driven by the hide animator from measured height down to 0.
    view.layoutParams = layoutParams
}
