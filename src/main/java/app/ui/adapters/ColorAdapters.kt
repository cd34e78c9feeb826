package app.ui.adapters

import android.content.res.ColorStateList
import androidx.databinding.adapters.Converters

/** The data-binding library's colour converter, under the name the recompute preview's binding calls. */
object ColorAdapters {

    @JvmStatic
    fun toColorStateList(color: Int): ColorStateList = Converters.convertColorToColorStateList(color)
}
