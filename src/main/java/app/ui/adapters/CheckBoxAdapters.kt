package app.ui.adapters

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter

/** The data-binding library's two-way checked adapter, under the name the recompute preview's binding calls. */
object CheckBoxAdapters {

    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean) = CompoundButtonBindingAdapter.setChecked(view, checked)

    @JvmStatic
    fun setListeners(view: CompoundButton, listener: CompoundButton.OnCheckedChangeListener?, checkedChanged: InverseBindingListener?) =
        CompoundButtonBindingAdapter.setListeners(view, listener, checkedChanged)
}
