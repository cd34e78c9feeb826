package com.garveno.paymentcardaccountmodule.fragment.tracking.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.feature.checks.PaletteManager
import app.ui2.ColorRes

/**
 * One step of the card delivery tracking: a rounded bar filled to a percentage in the company
 * colour, or in a gradient that fades in to it while the step is under way.
 */
class TrackingCardOnBoardingProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    // Assigned as properties by some screens, set through the functions below by others
    var progress = 0
        @JvmName("assignProgress") set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }
    var useGradient = false
        @JvmName("assignUseGradient") set(value) {
            field = value
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(31, 0, 0, 0) }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setProgress(progress: Int) {
        this.progress = progress
    }

    fun setUseGradient(useGradient: Boolean) {
        this.useGradient = useGradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, trackPaint)

        val end = width * progress / 100f
        if (end <= 0f) return
        val color = PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.primary500)
        if (useGradient) {
            progressPaint.shader = LinearGradient(
                0f, 0f, end, 0f,
                Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)), color,
                Shader.TileMode.CLAMP
            )
        } else {
            progressPaint.shader = null
            progressPaint.color = color
        }
        canvas.drawRoundRect(0f, 0f, end, height.toFloat(), radius, radius, progressPaint)
    }
}
