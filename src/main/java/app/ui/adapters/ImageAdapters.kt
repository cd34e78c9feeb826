package app.ui.adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.adapters.ImageViewBindingAdapter

/** The data-binding library's image adapter, under the name the recompute preview's binding calls. */
object ImageAdapters {

    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) = ImageViewBindingAdapter.setImageDrawable(view, drawable)
}
