package app.ui.adapters

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/** The data-binding library's text adapter, under the name the recompute preview's binding calls. */
object TextAdapters {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)
}
