/*
 * Static helpers that set view state: animated text swaps, visibility, enabled and activated
 * flags, error text, Glide images, Lottie animations, input filters and margins. Most null inputs
 * either fall back to a default (visible, enabled, empty error) or leave the view as it is. The
 * intro animation keeps one running AnimatorSet per view, so replaying or stopping it first
 * cancels the old set. Text swaps chain a fade-out to a fade-in through end actions.
 */
package app.ui2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import java.util.WeakHashMap

object ViewUtils {

    /**
     * Weak keys let a detached view be collected along with its entry. The stored set is the only
     * handle for stopping the endless intro animations.
     */
    private val introAnimators = WeakHashMap<View, AnimatorSet>()

    private fun applyTextChange(textView: TextView, newText: String?) {
        textView.text = newText
        textView.translationX = -100f // Start from the left
        textView.animate()
            .alpha(1f)
            .translationX(0f) // Move to center
            .setDuration(100)
            .start()
    }

    @JvmStatic
    fun animateTextChange(textView: TextView, newText: String?) {
        // Skips null and text equal to what is already shown, so binding the same value again
        // starts no animation.
        if (newText == null || textView.text == newText) return

        // Fades out while sliding 100 px right over 100 ms, then sets the text and slides it in
        // from 100 px left. The whole change takes about 200 ms.
        textView.animate()
            .alpha(0f)
            .translationX(100f) // Move to right
            .setDuration(100)
            .withEndAction { applyTextChange(textView, newText) }
            .start()
    }

    /**
     * The same two-step swap, but each half lasts 200 ms, about 400 ms in all.
     */
    @JvmStatic
    fun animateTextChangeDelayed(textView: TextView, delayedText: String?) {
        if (delayedText == null || textView.text == delayedText) return

        textView.animate()
            .alpha(0f)       // fade out
            .translationX(100f) // slide right
            .setDuration(200)
            .withEndAction { applyDelayedTextChange(textView, delayedText) }
            .start()
    }

    private fun applyDelayedTextChange(textView: TextView, newText: String?) {
        textView.text = newText
        textView.translationX = -100f // start from left
        textView.animate()
            .alpha(1f)
            .translationX(0f)
            .setDuration(200)
            .start()
    }

    @JvmStatic
    fun setEnabledState(view: View, shouldEnable: Boolean?) {
        // Null counts as enabled; only an explicit false disables the view.
        view.isEnabled = shouldEnable ?: true
    }

    @JvmStatic
    fun TextInputLayout.setErrorRes(@StringRes stringId: Int?) {
        // Both 0 and null clear the error rather than being looked up as a resource ID.
        error = when (stringId) {
            0 -> ""
            null -> ""
            else -> context.getString(stringId)
        }
    }

    @JvmStatic
    fun TextInputLayout.setErrorText(error: String?) {
        // A null message clears the error by setting empty text.
        when (error) {
            null -> this.error = ""
            else -> this.error = error
        }
    }

    @JvmStatic
    fun playIntroAnimation(introView: View, isChanged: Boolean) {
        if (isChanged) {
            // Cancels any set still running on this view before building a new one, so two sets
            // never drive the same properties.
            introAnimators.remove(introView)?.cancel()
            // Separate alpha animation for fade-in
            introView.alpha = 0f
            // Alpha was set to 0 just above so the view does not appear at full opacity before the
            // fade starts; the fade reaches 1 after 1000 ms.
            val alphaAnim = ObjectAnimator.ofFloat(introView, "alpha", 0f, 1f).apply {
                duration = 1000
            }

            // Floating effect
            val floatAnim = ObjectAnimator.ofFloat(introView, "translationY", -20f, 20f).apply {
                // Infinite reverse repeats mean the set never ends by itself. The view drifts
                // between -20 and 20 px every 3000 ms, and the scale animators below grow it by 5%
                // on the same period, until cancelled.
                duration = 3000
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }

            // Scale animations
            val scaleX = ObjectAnimator.ofFloat(introView, "scaleX", 1f, 1.05f).apply {
                duration = 3000
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }

            val scaleY = ObjectAnimator.ofFloat(introView, "scaleY", 1f, 1.05f).apply {
                duration = 3000
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }

            // Combine all animations
            val animatorSet = AnimatorSet().apply {
                playTogether(alphaAnim, floatAnim, scaleX, scaleY)
            }

            introAnimators[introView] = animatorSet
            animatorSet.start()
        } else {
            // Stopping cancels the stored set and resets alpha, translation and scale to rest
            // values, whether or not an animation was running.
            introAnimators.remove(introView)?.cancel()
            introView.clearAnimation()
            introView.alpha = 1f
            introView.translationY = 0f
            introView.scaleX = 1f
            introView.scaleY = 1f
        }
    }

    @JvmStatic
    fun loadImageUri(imageView: ImageView, uri: Uri?) {
        // A null URI leaves the current image; otherwise Glide loads the URI cropped to a circle.
        if (uri != null) {
            Glide.with(imageView.context)
                .load(uri)
                .apply(RequestOptions().circleCrop())
                .into(imageView)
        }
    }

    @JvmStatic
    fun EditText.setInputFilter(filter: InputFilter) {
        // Replaces the whole filter array, so any filters set earlier, such as a length limit, are
        // dropped.
        filters = arrayOf(filter)
    }

    // The same call with the field passed first, as the price screen makes it.
    @JvmName("setInputFilterOn")
    fun setInputFilter(editText: EditText, filter: InputFilter) = editText.setInputFilter(filter)

    @JvmStatic
    fun setVisibleOrInvisible(view: View, isVisibleOrInvisible: Boolean?) {
        // Only false hides the view; INVISIBLE keeps its layout space, unlike setVisibleOrGone.
        view.visibility = if (isVisibleOrInvisible == false) View.INVISIBLE else View.VISIBLE
    }

    // The same adapter under the name the home binding calls.
    @JvmStatic
    fun setInvisible(view: View, isVisibleOrInvisible: Boolean?) = setVisibleOrInvisible(view, isVisibleOrInvisible)

    // The same adapters under the names the card tracking binding calls.
    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean?) = setVisibleOrGone(view, isVisible)

    // The card sub-menu's binding marks the actions that apply to the selected card.
    @JvmStatic
    fun setActive(view: View, isActive: Boolean) {
        view.isActivated = isActive
    }

    @JvmStatic
    fun applyImageStyle(imageView: ImageView, isChanged: Boolean) = playIntroAnimation(imageView, isChanged)

    @JvmStatic
    fun setLottieAnimation(lottieAnimationView: LottieAnimationView, rawAnimation: String?) {
        // Null or empty names keep the animation already set.
        if (rawAnimation?.isNotEmpty() == true) {
            lottieAnimationView.setAnimation(rawAnimation)
        }
    }

    @JvmStatic
    fun loadImageWithPlaceholder(imageView: ImageView, url: String?) {
        // Shows the placeholder drawable while loading and centre-crops the result. loadImage
        // below does the same without cropping.
        Glide.with(imageView)
            .load(url)
            .centerCrop()
            .placeholder(DrawableIds.placeholder)
            .into(imageView)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .placeholder(DrawableIds.placeholder)
            .into(imageView)
    }

    @JvmStatic
    fun setDrawable(imageView: ImageView, drawable: Drawable?){
        // A null drawable keeps the current image.
        if (drawable != null)
         imageView.setImageDrawable(drawable)
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, isVisibleOrInvisible: Boolean?) {
        // Only false hides the view; GONE also removes it from layout.
        view.visibility = if (isVisibleOrInvisible == false) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setTopMargin(view: View, topMarginInPixels: Int) {
        // The cast throws if the view's layout params are not MarginLayoutParams. The left, right
        // and bottom margins are kept.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            topMarginInPixels,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        view.layoutParams = layoutParams
    }
}

/**
 * Extension form of setTopMargin for Kotlin callers.
 */
fun View.setTopMargin(topMarginInPixels: Int) = ViewUtils.setTopMargin(this, topMarginInPixels)
