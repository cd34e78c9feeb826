/*
 * Forwards to the data binding library's compound button adapters, so checked can be bound both
 * ways.
 */
package app.ui.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/** Binding adapters for a check box's checked state, both ways. */
public final class CheckBoxAdapters {
    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /**
     * Sets one change listener that calls listener, then attrChange, which writes the new state
     * back.
     */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }
}
