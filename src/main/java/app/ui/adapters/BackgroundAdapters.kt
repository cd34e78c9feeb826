package app.ui.adapters

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.adapters.ViewBindingAdapter

/** The data-binding library's background adapter, under the name the recompute preview's binding calls. */
object BackgroundAdapters {

    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) = ViewBindingAdapter.setBackground(view, drawable)
}
