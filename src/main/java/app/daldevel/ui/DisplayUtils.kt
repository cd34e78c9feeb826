package app.daldevel.ui

import android.content.Context
import kotlin.math.min

/**
 * Widths, in pixels, for cards laid out across the screen.
 */
object DisplayUtils {

    /**
     * The screen width less the given margins, in pixels.
     */
    fun calculateWidth(context: Context, margins: Double): Int =
        (context.resources.displayMetrics.widthPixels - margins).toInt()

    /**
     * The given part of the screen width, but no wider than maxWidth pixels.
     */
    fun calculateWidth(context: Context, maxWidth: Int, ratio: Double): Int =
        min(maxWidth, (context.resources.displayMetrics.widthPixels * ratio).toInt())
}
