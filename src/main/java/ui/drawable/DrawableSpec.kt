package ui.drawable

import android.graphics.ColorFilter

/**
 * Drawable is the only subtype, so a when over DrawableSpec needs just one branch.
 */
sealed class DrawableSpec {
    /**
     * Define the state of a [Drawable] content to be shown.
     *
     * @constructor Creates a [Drawable] with a resource id, a content description resource id and an optional ColorFilter.
     * @param id the resource identifier of the [Drawable].
     * @param contentDescription the resource id of the [Drawable] content description.
     * @param colorFilter the optional colorFilter to apply to the [Drawable].
     */
    data class Drawable(
            val id: Int,
            val contentDescription: Int,
            val colorFilter: ColorFilter? = null
    ) : DrawableSpec()
}
