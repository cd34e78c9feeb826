/*
 * Wraps a button and a looping Lottie loader in one view that switches between a text label and a
 * loading animation. Construction reads the text attribute, inflates the layout into itself, loads
 * dot_wave_loader.json and starts in the non-loading state. After that, setLoading toggles the
 * animation, the label and clickability, while setCustomOnClick attaches the caller's listener to
 * the inner button.
 */
package com.garveno.yoopiescustomview.animatedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import res.CustomViewLayoutIds
import res.ResIds
import res.StepperStyleable

class CustomAnimatedButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var buttonText: String? = null

    private var clickListener: OnClickListener? = null

    private val button: Button
    private val loadingAnimation: LottieAnimationView

    init {
        // Runs before setupButton so that buttonText is already filled when the non-loading state
        // restores the label.
        readAttributes(attrs)
        val view = LayoutInflater.from(context).inflate(CustomViewLayoutIds.custom_animated_button, this, true)
        button = view.findViewById(ResIds.button)
        loadingAnimation = view.findViewById(ResIds.loading_animation)
        loadingAnimation.setAnimation("dot_wave_loader.json")
        loadingAnimation.loop(true)
        setupButton(buttonText)
    }

    // Reads the button text from the XML attributes, defaulting to an empty string
    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, StepperStyleable.CustomAnimatedButton, 0, 0
        )
        try {
            buttonText = typedArray.getString(StepperStyleable.CustomAnimatedButton_text) ?: ""
        } finally {
            // Placed in finally so the styled attributes are released even if reading the text
            // fails.
            typedArray.recycle()
        }
    }
    private fun setupButton(text: String?) {
        setLoading(false)
        if (text != null) {
            button.text = text
        }
        clickListener?.let {
            button.setOnClickListener(it)
        }
    }

    fun setCustomOnClick(callback: OnClickListener) {
        button.setOnClickListener(callback)
    }

    fun setLoading(value: Boolean) {
        val animation = loadingAnimation
        if (value) {
            animation.playAnimation()
            animation.visibility = View.VISIBLE
            // Clearing the label leaves only the animation visible, while buttonText keeps the
            // label so the false branch can put it back.
            button.text = ""
            button.isClickable = false
        } else {
            animation.cancelAnimation()
            animation.visibility = View.GONE
            button.text = buttonText
            button.isClickable = true
        }
    }
}
