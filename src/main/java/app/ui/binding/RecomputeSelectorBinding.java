/*
 * Keeps typed references to the recompute screen's confirm button, root layout, selector view,
 * toolbar and two text views, plus the BalanceSelectionViewModel given to it. The inflate methods
 * have the data-binding library inflate that layout and cast the result, and a subclass implements
 * setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;
import app.recompute.BalanceSelectionViewModel;

import com.garveno.paymentcardmodule.views.recompute.RecomputeBalancesSelectorView;

public abstract class RecomputeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecomputeBalancesSelectorView selectorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Null until setViewModel is called.
   */
  protected BalanceSelectionViewModel viewModel;

  /**
   * Each view argument is stored once in its final field. The count argument tells the base class
   * how many observable fields the subclass watches.
   */
  protected RecomputeSelectorBinding(Object _boundComponent, View _root, int _localFieldCount,
      Button confirmButton, ConstraintLayout rootLayout, RecomputeBalancesSelectorView selectorView,
      Toolbar toolbar, TextView titleText, TextView subtitleText) {
    super(_boundComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.selectorView = selectorView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable BalanceSelectionViewModel viewModel);

  /**
   * Returns a new binding on each call. With attachToRoot false, root only supplies the layout
   * parameters.
   */
  @NonNull
  public static RecomputeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the recompute selector layout and casts the binding the library returns to this type.
   */
  @NonNull
  public static RecomputeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((RecomputeSelectorBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.recomputeSelector, root, attachToRoot, component));
  }
}
