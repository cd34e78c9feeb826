package adapters

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/** The text adapter the card detail binding calls. */
object TextAdapter {

    @JvmStatic
    fun setText(textView: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(textView, text)
}
