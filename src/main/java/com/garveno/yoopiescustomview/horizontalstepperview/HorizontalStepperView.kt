/*
 * Draws a horizontal row of round-ended bars, one per step, and animates the fill of the bar for
 * the current step. The init block reads the step count, bar thickness, gap, colours and animation
 * duration from XML attributes. The setters change these values and request a redraw. setStep sets
 * the 1-based current step and runs a ValueAnimator from 0 to 1 that writes progress and
 * invalidates on each frame. onDraw then paints bars before the current one active, the current
 * one filled up to progress, and the rest inactive.
 */
package com.garveno.yoopiescustomview.horizontalstepperview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import resources.HorizontalStepperStyleable

class HorizontalStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Counts from 1 once setStep runs; at 0 no bar is active, because onDraw compares each index
     * with currentStep - 1.
     */
    private var currentStep: Int = 0
    /**
     * Fraction from 0 to 1 of the current bar that is painted active; only the animator updates
     * it.
     */
    private var progress: Float = 0f
    /**
     * Kept so a later setStep can cancel a running fill before starting a new one.
     */
    private var animator: ValueAnimator? = null

    private var numberOfSteps: Int = 5

    private var stepSize: Float = 20f // Épaisseur des barres du progresseur.
    private var marginBetweenBars: Float = 20f

    private var inactiveColor: Int = ContextCompat.getColor(context, android.R.color.darker_gray)
    private var activeColor: Int = ContextCompat.getColor(context, android.R.color.holo_blue_light)
    private var animationDuration: Long = 300
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            HorizontalStepperStyleable.attrs,
            0, 0
        )

        try {
            // The count is not checked here; onDraw draws nothing when it is zero or negative.
            numberOfSteps = typedArray.getInt(HorizontalStepperStyleable.numberOfSteps, 5)
            stepSize = typedArray.getDimension(
                HorizontalStepperStyleable.stepSize, 20f
            )

            marginBetweenBars = typedArray.getDimension(
                HorizontalStepperStyleable.marginBetweenBars, 20f
            )

            inactiveColor =
                typedArray.getColor(HorizontalStepperStyleable.inactiveColor, inactiveColor)
            activeColor =
                typedArray.getColor(HorizontalStepperStyleable.activeColor, activeColor)
            animationDuration =
                typedArray.getInt(HorizontalStepperStyleable.animationDuration, 300)
                    .toLong()
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Also prevents the division by zero in stepWidth below.
        if (numberOfSteps <= 0) return

        // Width left after the gaps, shared equally: width 500, 5 steps, margin 20 gives (500 -
        // 80) / 5 = 84 per bar.
        val stepWidth = (width - marginBetweenBars * (numberOfSteps - 1)) / numberOfSteps
        var startX = 0f

        // Each bar is a rectangle inset by half the thickness at both ends, capped by circles of
        // radius stepSize / 2; with 84 and 20, the first rectangle spans x 10 to 74 and the caps
        // are centred there.
        for (i in 0 until numberOfSteps) {
            if (i < currentStep - 1) {
                paint.color = activeColor
                canvas.drawRect(
                    startX + stepSize / 2f,
                    0f,
                    startX + stepWidth - stepSize / 2f,
                    stepSize,
                    paint
                )
                canvas.drawCircle(startX + stepSize / 2f, stepSize / 2f, stepSize / 2f, paint)
                canvas.drawCircle(
                    startX + stepWidth - stepSize / 2f,
                    stepSize / 2f,
                    stepSize / 2f,
                    paint
                )
            } else if (i == currentStep - 1) {
                // The full inactive track is drawn first and the active fill is painted over it,
                // so this order must stay.
                paint.color = inactiveColor
                canvas.drawRect(
                    startX + stepSize / 2f,
                    0f,
                    startX + stepWidth - stepSize / 2f,
                    stepSize,
                    paint
                )
                // Only the right cap is inactive here; the left cap is drawn active below.
                canvas.drawCircle(
                    startX + stepWidth - stepSize / 2f,
                    stepSize / 2f,
                    stepSize / 2f,
                    paint
                )

                paint.color = activeColor
                // Fill end is start + stepSize/2 + (stepWidth - stepSize) * progress; at progress
                // 0.5 with the numbers above, 10 + 32 = 42.
                canvas.drawRect(
                    startX + stepSize / 2f,
                    0f,
                    startX + stepSize / 2f + (stepWidth - stepSize) * progress,
                    stepSize,
                    paint
                )
                canvas.drawCircle(startX + stepSize / 2f, stepSize / 2f, stepSize / 2f, paint)
                // The moving cap follows the fill end; at 0 it would sit on the left cap.
                if (progress > 0) {
                    canvas.drawCircle(
                        startX + stepSize / 2f + (stepWidth - stepSize) * progress,
                        stepSize / 2f,
                        stepSize / 2f,
                        paint
                    )
                }
            } else {
                paint.color = inactiveColor
                canvas.drawRect(
                    startX + stepSize / 2f,
                    0f,
                    startX + stepWidth - stepSize / 2f,
                    stepSize,
                    paint
                )
                canvas.drawCircle(startX + stepSize / 2f, stepSize / 2f, stepSize / 2f, paint)
                canvas.drawCircle(
                    startX + stepWidth - stepSize / 2f,
                    stepSize / 2f,
                    stepSize / 2f,
                    paint
                )
            }

            // Advances past the bar and its gap, so the last bar ends at the view's width.
            startX += stepWidth + marginBetweenBars
        }
    }

    fun setMarginBetweenBars(margin: Float) {
        marginBetweenBars = margin
        invalidate()
    }

    /**
     * currentStep is not adjusted here, so it can exceed the new count.
     */
    fun setNumberOfSteps(steps: Int) {
        numberOfSteps = steps
        invalidate()
    }

    fun setStep(step: Int) {
        // Valid steps are 1 to numberOfSteps; anything else is ignored and leaves the current
        // animation running.
        if (step < 1 || step > numberOfSteps) return

        animator?.cancel()
        // In both branches the new current bar refills from 0 to 1 over animationDuration, and
        // every earlier bar is shown active at once.
        if (step <= currentStep) {
            currentStep = step
            progress = 1f
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = animationDuration
                // Each frame stores the animated value and invalidates, so onDraw repaints with
                // the new fill.
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            currentStep = step
            progress = 0f
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = animationDuration
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }
    }
}
