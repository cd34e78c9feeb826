/*
 * Draws a ring chart of stroked arcs, one per slice, each sized by its share of the slices' total
 * quantity. setSlices stores the slices and turns them into Segment objects through computeArcs.
 * onSizeChanged fits a square arc box centred in the view, and onDraw walks the segments from
 * startAngle, advancing by each sweep. Stroke width is fixed at construction, while startAngle and
 * minSweep are read from the XML attributes.
 */
package com.garveno.worklifeandroid.fragments.bsi.piechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.ui2.ColorRes
import styles.PieChartStyleable

class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_STROKE_WIDTH_DP = 25f
        private const val DEFAULT_START_ANGLE = 270f
    }

    data class Slice(
        val quantity: Float,
        val color: Int,
    )

    private class Segment(
        var sweep: Float,
        val paint: Paint,
    )

    private var viewWidth = 0
    private var viewHeight = 0
    private var minSide = 0
    private var maxSide = 0
    /**
     * Null until the first onSizeChanged; until then drawArc draws nothing.
     */
    private var arcBounds: RectF? = null

    /**
     * Degrees left empty after each arc; computeArcs subtracts it once per slice from 360.
     */
    private var sliceGap = 0f
    private var strokeWidth = 0f

    private var startAngle = 0f

    /**
     * Smallest sweep in degrees an arc gets after computeArcs; the default of 0 leaves the
     * proportions untouched.
     */
    private var minSweep = 0f

    private val slices: MutableList<Slice> = mutableListOf()
    private val arcs: MutableList<Segment> = mutableListOf()

    init {
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_STROKE_WIDTH_DP,
            context.resources.displayMetrics
        )
        startAngle = DEFAULT_START_ANGLE

        // Sample slices so the chart shows something in the layout editor preview.
        if (isInEditMode) {
            setSlices(
                listOf(
                    Slice(42f, ContextCompat.getColor(context, ColorRes.chartPrimary)),
                    Slice(20f, ContextCompat.getColor(context, ColorRes.chartSecondary)),
                    Slice(10f, ContextCompat.getColor(context, ColorRes.chartTertiary)),
                )
            )
        }

        val a = context.theme.obtainStyledAttributes(
            attrs, PieChartStyleable.attrs, 0, 0
        )
        try {
            startAngle = a.getFloat(PieChartStyleable.startAngle, DEFAULT_START_ANGLE)
            minSweep = a.getFloat(PieChartStyleable.minSweep, 0f)
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            a.recycle()
        }
    }

    // Slices smaller than minSweep are enlarged to it; the added angle is
    // taken from the larger slices in proportion to their size.
    private fun computeArcs(slices: List<Slice>): List<Segment> {
        val total = slices.map   { it.quantity }.sum()
        val availableAngle = 360f - sliceGap * slices.size
        val arcs: MutableList<Segment> = mutableListOf()
        slices.forEach {
            val sliceAngle = it.quantity / total * availableAngle
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).also { paint ->
                paint.style = Paint.Style.STROKE
                paint.color = it.color
                paint.strokeWidth = strokeWidth
            }
            arcs.add(Segment(sliceAngle, paint))
        }

        run {
            val enlargable = arcs.filter {
                it.sweep < minSweep
            }
            val requiredAddition = enlargable.map {
                minSweep - it.sweep
            }.sum()

            enlargable.forEach {
                it.sweep = minSweep
            }

            // Enlarged arcs now equal minSweep exactly, so the strict comparison leaves them out
            // and only the arcs that were larger give up angle.
            val reducible = arcs.filter {
                it.sweep > minSweep
            }
            val totalSweep = reducible.map {
                it.sweep
            }.sum()

            reducible.forEach {
                // Example with 42, 20 and 10, no gap and minSweep 60: sweeps are 210, 100 and 50;
                // the 50 becomes 60 (10 required), then 210 loses 210/310×10 ≈ 6.77 and 100 loses
                // ≈ 3.23, keeping the total at 360.
                it.sweep -= it.sweep / totalSweep * requiredAddition
            }
        }
        return arcs
    }

    private fun drawArc(canvas: Canvas, startAngle: Float, sweepAngle: Float, paint: Paint) =
        arcBounds?.let {
            canvas.drawArc(it, startAngle, sweepAngle, false, paint)
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var angle = startAngle
        arcs.forEach { arc ->
            drawArc(canvas, angle, arc.sweep, arc.paint)
            // Each arc starts where the previous one ended, plus the gap.
            angle += arc.sweep + sliceGap
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = w
        viewHeight = h

        // maxSide gets the shorter of the two sides, so the box built below is a square that fits
        // inside the view.
        minSide = if (width > height) viewWidth else viewHeight
        maxSide = if (width < height) viewWidth else viewHeight

        // Each edge is inset by half the stroke because the stroke is drawn centred on the arc.
        // Example for a 400×300 view with a 50 px stroke: maxSide is 300, giving the box (75, 25,
        // 325, 275).
        arcBounds = RectF(
            (width - maxSide) / 2 + strokeWidth / 2,
            -(maxSide - height) / 2 + strokeWidth / 2,
            maxSide + (width - maxSide) / 2 - strokeWidth / 2,
            (height + maxSide) / 2 - strokeWidth / 2
        )
    }

    /**
     * Both lists are cleared and refilled together so the arcs always match the current slices;
     * invalidate then schedules a redraw.
     */
    fun setSlices(slices: List<Slice>) {
        this.slices.clear()
        this.arcs.clear()
        this.slices.addAll(slices)
        this.arcs.addAll(computeArcs(slices))

        invalidate()
    }

}
