/*
 * Draws a horizontal bar of coloured segments from ChartEntry values, each value taken as a
 * percentage of the view's width. setData replaces the entries and invalidates. onDraw then paints
 * a full-width segment in the ColorRes.l colour, followed by the entries sorted largest first,
 * each drawn by drawSegment with corners picked by pickCornerType. In the default mode every
 * segment starts at the left edge, so shorter ones paint over longer ones; in repartition mode the
 * entries sit side by side with gaps.
 */
package com.garveno.yoopiescustomview.multipleprogressbarbalance

import app.ui2.ColorRes
import chart.ChartEntry
import ui.helpers.UiUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

class MultipleProgressBarBalance : LinearLayout {

    enum class CornerType {
        LEFT, RIGHT, BOTH, NONE;
    }

    /**
     * Largest value first, so in the default mode each shorter segment is drawn on top of a longer
     * one and stays visible.
     */
    private class PercentDescComparator : Comparator<ChartEntry> {
        override fun compare(a: ChartEntry, b: ChartEntry): Int =
            compareValues(b.value, a.value)
    }

    private class RepartitionPercentComparator : Comparator<ChartEntry> {
        override fun compare(a: ChartEntry, b: ChartEntry): Int =
            compareValues(b.value, a.value)
    }

    /**
     * onDraw sorts a copy of this list, so it keeps the caller's order.
     */
    private val bars: MutableList<ChartEntry>

    /**
     * setRepartitionMode does not invalidate, so a change in mode shows only on the next redraw.
     */
    private var repartitionMode: Boolean

    constructor (context: Context) : super(context) {
        bars = mutableListOf()
        repartitionMode = false
        enableDrawing()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bars = mutableListOf()
        repartitionMode = false
        enableDrawing()
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bars = mutableListOf()
        repartitionMode = false
        enableDrawing()
    }

    /**
     * Draw a segment with its corners
     */

    private fun drawSegment(
        canvas: Canvas,
        xPos: Float,
        yPos: Float,
        width: Float,
        height: Float,
        color: Int,
        cornerType: CornerType,
        cornerRadius: Float,
    ) {
        val paint = Paint()

        paint.color = color
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true

        val path = Path()

        // Arc angles are in degrees, with 0 pointing right and positive turning clockwise on
        // screen: -90 to 0 traces the top-right corner, 0 to 90 the bottom-right, 90 to 180 the
        // bottom-left and 180 to 270 the top-left. The arcs fit only when width and height are at
        // least 2 * cornerRadius.
        when (cornerType) {
            CornerType.RIGHT -> {
                path.moveTo(xPos, yPos)
                path.lineTo(xPos + width - cornerRadius, yPos)
                path.arcTo(
                    RectF(
                        xPos + width - (2 * cornerRadius), yPos,
                        xPos + width, yPos + (2 * cornerRadius)
                    ), -90f, 90f
                )
                path.lineTo(xPos + width, yPos + height - cornerRadius)
                path.arcTo(
                    RectF(
                        xPos + width - (2 * cornerRadius),
                        yPos + height - (2 * cornerRadius),
                        xPos + width, yPos + height
                    ), 0f, 90f
                )
                path.lineTo(xPos, yPos + height)
            }
            // Rounded left corners and a square right end; the path ends on the top edge.
            CornerType.LEFT -> {
                path.moveTo(xPos + width, yPos)
                path.lineTo(xPos + width, yPos + height)
                path.lineTo(xPos + cornerRadius, yPos + height)
                path.arcTo(
                    RectF(
                        xPos, yPos + height - (2 * cornerRadius),
                        xPos + (2 * cornerRadius), yPos + height
                    ), 90f, 90f
                )
                path.lineTo(xPos, yPos + cornerRadius)
                path.arcTo(
                    RectF(
                        xPos, yPos, xPos + (2 * cornerRadius),
                        yPos + (2 * cornerRadius)
                    ), 180f, 90f
                )
            }
            // All four corners are rounded.
            CornerType.BOTH -> {
                path.moveTo(xPos + width - cornerRadius, yPos)
                path.arcTo(
                    RectF(
                        xPos + width - (2 * cornerRadius), yPos,
                        xPos + width, yPos + (2 * cornerRadius)
                    ), -90f, 90f
                )
                path.lineTo(xPos + width, yPos + height - cornerRadius)
                path.arcTo(
                    RectF(
                        xPos + width - (2 * cornerRadius),
                        yPos + height - (2 * cornerRadius),
                        xPos + width, yPos + height
                    ), 0f, 90f
                )
                path.lineTo(xPos + cornerRadius, yPos + height)
                path.arcTo(
                    RectF(
                        xPos, yPos + height - (2 * cornerRadius),
                        xPos + (2 * cornerRadius), yPos + height
                    ), 90f, 90f
                )
                path.lineTo(xPos, yPos + cornerRadius)
                path.arcTo(
                    RectF(
                        xPos, yPos, xPos + (2 * cornerRadius),
                        yPos + (2 * cornerRadius)
                    ), 180f, 90f
                )
                path.lineTo(xPos + width - cornerRadius, yPos)
            }
            else -> {
                path.moveTo(xPos, yPos)
                path.lineTo(xPos + width, yPos)
                path.lineTo(xPos + width, yPos + height)
                path.lineTo(xPos, yPos + height)
            }
        }
        // For RIGHT and NONE this draws the left edge; for the other cases it only retraces the
        // top edge.
        path.lineTo(xPos, yPos)
        path.close()

        canvas.drawPath(path, paint)
    }

    /**
     * In repartition mode every segment is rounded at both ends. Otherwise only position 0, the
     * full-width background, is; entries get square right ends.
     */
    private fun pickCornerType(position: Int, isRepartitionMode: Boolean): CornerType =
        if (isRepartitionMode) CornerType.BOTH else if (position == 0) CornerType.BOTH else CornerType.LEFT

    private fun enableDrawing() {
        // A ViewGroup skips onDraw by default; this turns it on.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!repartitionMode) {
            val widthF = width.toFloat()
            val heightF = height.toFloat()
            // A value of 100, drawn first at full width so that the entries paint over it.
            val missingElements = arrayOf(ChartEntry(100f, context.resources.getColor(ColorRes.l)))
            val sorted: List<ChartEntry> =
                bars.sortedWith(PercentDescComparator())
            val elements: MutableList<ChartEntry> = mutableListOf(*missingElements)
            elements.addAll(sorted)
            for ((position, element) in elements.withIndex()) {
                val color = element.color
                val percent: Float =
                    if (element.value == 0f) element.value else if (element.value < 2f) 2f else element.value
                val width = widthF.div(100) * percent
                if (percent != 0f) {
                    var cornerType = pickCornerType(position, false)
                    // A segment almost as wide as the bar also gets a rounded right end.
                    if (percent > 98f) {
                        cornerType = CornerType.BOTH
                    }
                    drawSegment(
                        canvas,
                        0f,
                        0f,
                        width,
                        heightF,
                        color,
                        cornerType,
                        UiUtils.dpToPx(context, 5).toFloat()
                    )
                }
            }
        } else {
            val widthF = width.toFloat()
            val heightF = height.toFloat()
            var totalPercent = 0f
            val missingElements = arrayOf(ChartEntry(100f, context.resources.getColor(ColorRes.l)))
            val sorted: List<ChartEntry> =
                bars.sortedWith(RepartitionPercentComparator())
            val elements: MutableList<ChartEntry> = mutableListOf(*missingElements)
            elements.addAll(sorted)

            val borderSize = UiUtils.dpToPx(context, 2).toFloat()

            for ((position, element) in elements.withIndex()) {
                val color = element.color
                // Nonzero values under 3.5 become 3.5 here.
                val percent: Float =
                    if (element.value == 0f) element.value else if (element.value < 3.5f) 3.5f else element.value
                val width = widthF.div(100) * percent
                // totalPercent is a pixel offset: the sum of width plus borderSize over the
                // entries drawn so far. The background does not add to it, so position 1 also
                // starts at 0.
                val x = if (position == 0) 0f else totalPercent

                // Example with a 300 px view, a 4 px border and entries 50 and 30: position 1 is
                // drawn at x 0 with width 146 and the offset becomes 154; position 2, the last, is
                // drawn at x 154 with width 86. Inner entries lose 2 * borderSize.
                val drawWidth = if (position == 0) width
                else if (position == 1 || position == (elements.size - 1)) width - borderSize
                else (width - (2 * borderSize))

                if (percent != 0f) {
                    var cornerType = pickCornerType(position, true)
                    if (percent > 98f) {
                        cornerType = CornerType.BOTH
                    }
                    drawSegment(
                        canvas,
                        x,
                        0f,
                        drawWidth,
                        heightF,
                        color,
                        cornerType,
                        UiUtils.dpToPx(context, 5).toFloat()
                    )
                    // Zero-valued entries are not drawn and do not advance the offset, so they
                    // leave no gap.
                    if (position > 0)
                        totalPercent += (width + borderSize)
                }
            }
        }
    }

    /**
     * Copies the entries, so later additions to or removals from the caller's list do not change
     * the drawing.
     */
    fun setData(data: List<ChartEntry>) {
        bars.clear()
        bars.addAll(data)
        invalidate()
    }

    fun setRepartitionMode(isEnabled: Boolean) {
        repartitionMode = isEnabled
    }
}
