/*
 * Holds the nine views of the formToolbar layout and the AddExpensePriceViewModel field for
 * subclasses, which supply the views already cast and implement setViewModel. EditFormBinding2
 * stores the model in that field and schedules a rebind. The inflate methods build a binding from
 * that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import expense.price.ui.AddExpensePriceViewModel;
import res.LayoutIds;

public abstract class FormToolbarBinding extends ViewDataBinding {

  public final CardView cardView;

  public final Button submitButton;

  public final EditText inputField;

  public final ImageView logo;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView helperText;

  public final TextView errorText;

  /**
   * Null until a subclass's setViewModel stores a model; EditFormBinding2 checks it for null
   * before each use.
   */
  protected AddExpensePriceViewModel viewModel;

  protected FormToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Button submitButton, EditText inputField, ImageView logo, Toolbar toolbar,
      TextView titleText, TextView descriptionText, TextView helperText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.logo = logo;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.helperText = helperText;
    this.errorText = errorText;
  }

  public abstract void setViewModel(AddExpensePriceViewModel aViewModel);
  /**
   * A second accessor for inputField, the amount input.
   */
  public EditText getEtPrice() { return inputField; }

  /**
   * Same as the four-argument inflate with the default binding component.
   */
  public static FormToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FormToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates LayoutIds.formToolbar under root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout with the given component.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.formToolbar, root, attachToRoot, component);
  }
}
