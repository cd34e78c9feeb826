/*
 * Declares the binding for the define-password form: save button, password and confirm inputs with
 * their TextInputLayouts, hint, title and description texts, and a toolbar. It also holds a
 * DefinePasswordViewModel that subclasses bind through setViewModel. The inflate overloads build
 * it from the layout id DimenIds.definePassword. The short form uses the default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config5.DimenIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.worklifeandroid.fragments.authentication.card.signup.definepassword.DefinePasswordViewModel;

public abstract class DefinePasswordBinding extends ViewDataBinding {
  public final Button saveButton;

  public final TextInputEditText passwordInput;

  public final TextInputEditText confirmInput;

  public final TextView passwordHint;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout confirmLayout;

  public final TextView titleText;

  public final TextView descriptionText;

  public final Toolbar toolbar;

  /**
   * Returned by getViewModel; it stays null until a subclass stores a model.
   */
  protected DefinePasswordViewModel mViewModel;

  /**
   * confirmLayout comes before passwordLayout in this list, while the body assigns each to its
   * field by name. Callers must pass them in this order, or the two error displays end up swapped.
   */
  protected DefinePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, TextInputEditText passwordInput, TextInputEditText confirmInput,
      TextView passwordHint, TextInputLayout confirmLayout, TextInputLayout passwordLayout,
      TextView titleText, TextView descriptionText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.passwordHint = passwordHint;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(DefinePasswordViewModel viewModel);

  public DefinePasswordViewModel getViewModel() {
    return mViewModel;
  }

  public static DefinePasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // This form always inflates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DefinePasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the binding created for this layout id extends this class; if it does not,
    // a ClassCastException is thrown here.
    return (DefinePasswordBinding)ViewDataBinding.inflateInternal(inflater, DimenIds.definePassword, root, attachToRoot, component);
  }
}
