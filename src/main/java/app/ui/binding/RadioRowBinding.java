/*
 * Holds the radio button and title of a radio row layout as final fields. Instances come through
 * inflate, and the binding itself defines no variable to set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class RadioRowBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton selectionButton;

  @NonNull
  public final TextView titleText;

  /**
   * Both views are stored once; the subclass passes them from slots 1 and 2 of its bindings array.
   */
  protected RadioRowBinding(Object _boundComponent, View _root, int _localFieldCount,
      RadioButton selectionButton, TextView titleText) {
    super(_boundComponent, _root, _localFieldCount);
    this.selectionButton = selectionButton;
    this.titleText = titleText;
  }

  @NonNull
  public static RadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the radio row layout, attaching it to root when asked, and casts the result.
   */
  @NonNull
  public static RadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((RadioRowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.radioRow, root, attachToRoot, component));
  }
}
