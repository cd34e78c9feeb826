/*
 * Loads a colour palette stored as JSON in preferences and turns its shades into colour ints and
 * tinted drawables. getPalette parses colorsJson again on every call, getShade picks one shade by
 * number, and getTintedDrawable tints with shade 500 or a fallback colour. storeColorsJson writes
 * the field that getPalette reads, while savePalette and storeSecondaryJson write fields this file
 * never reads back.
 */
package app.feature.checks

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ui2.ColorRes
import com.google.gson.Gson
import com.garveno.backendlibrary.models.daldevel.ColorPalette
import preferences.PreferencesStore

object PaletteManager {
    /**
     * Gives null when colorsJson is null; malformed JSON makes Gson throw.
     */
    fun getPalette(): ColorPalette? {
        val otherPreferences = PreferencesStore.getInstance().otherPreferences
        return Gson().fromJson(otherPreferences.colorsJson, ColorPalette::class.java)
    }

    /**
     * Only 50 to 500 in steps of 50 are accepted, and any other number throws, but only when a
     * palette exists; with no palette the result is null. An unparseable colour string makes
     * Color.parseColor throw IllegalArgumentException.
     */
    fun getShade(shade: Int): Int? {
        var colorCode: String?
        getPalette()?.let { palette ->
            colorCode = when (shade) {
                50 -> palette.shade50
                100 -> palette.shade100
                150 -> palette.shade150
                200 -> palette.shade200
                250 -> palette.shade250
                300 -> palette.shade300
                350 -> palette.shade350
                400 -> palette.shade400
                450 -> palette.shade450
                500 -> palette.shade500
                else -> {
                    throw IllegalArgumentException("Shade $shade not implemented yet.")
                }
            }

            return Color.parseColor(colorCode)
        }

        return null
    }

    // The names other readers use for getShade
    fun findColor(shade: Int): Int? = getShade(shade)
    fun GetShade(shade: Int): Int? = getShade(shade)

    fun getTintedDrawable(context: Context, drawable: Int): Drawable? {
        // Shade 500 wins when a palette exists; otherwise ColorRes.fallbackColor is looked up as a
        // colour resource.
        val colorResource = getShade(500)?:ContextCompat.getColor(context, ColorRes.fallbackColor)

        drawable.let {
            // mutate gives this drawable its own state, so the tint doesn't spread to other
            // drawables from the same resource; a resource that can't be loaded gives null.
            val unwrappedDrawable = ContextCompat.getDrawable(context, it)?.mutate()
            if (unwrappedDrawable != null) {
                DrawableCompat.setTint(unwrappedDrawable, colorResource)
                return unwrappedDrawable
            }
        }

        return null
    }
    fun storeColorsJson(json: String?) {
        PreferencesStore.getInstance().otherPreferences.colorsJson = json
    }

    fun savePalette(colorsJson: ColorPalette?) {
        val otherPreferences = PreferencesStore.getInstance().otherPreferences
        // Gson writes the string "null" for a null palette, so the field is not cleared.
        otherPreferences.paletteJson = Gson().toJson(colorsJson)
    }

    fun storeSecondaryJson(primaryJson: String?) {
        val otherPreferences = PreferencesStore.getInstance().otherPreferences
        otherPreferences.secondaryJson = primaryJson
    }
}
