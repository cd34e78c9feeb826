/*
 * Abstract base for the two-panel layout. It keeps firstPanel, secondPanel and divider as public
 * final fields, holds the PhoneVerificationViewModel for subclasses, and leaves setViewModel
 * abstract so each subclass decides how storing the model marks bindings dirty. The inflate
 * overloads inflate LayoutIds.linearPanels and cast the resulting binding to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pinview.PhoneVerificationViewModel;
import res.LayoutIds;

public abstract class LinearPanelsBinding extends ViewDataBinding {
    protected PhoneVerificationViewModel viewModel;
  public final LinearLayout firstPanel;
  public final LinearLayout secondPanel;
  public final View divider;

  protected LinearPanelsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstPanel, LinearLayout secondPanel, View divider) {
        super(bindingComponent, root, localFieldCount);
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.divider = divider;
  }

  public abstract void setViewModel(PhoneVerificationViewModel viewModel);

    /**
     * Same as the four-argument overload with the default binding component.
     */
    public static LinearPanelsBinding inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    public static LinearPanelsBinding inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding created for LayoutIds.linearPanels is a subclass of this
        // type; otherwise it throws ClassCastException.
        return (LinearPanelsBinding) inflateInternal(inflater, LayoutIds.linearPanels, root, attachToRoot, bindingComponent);
  }
}
