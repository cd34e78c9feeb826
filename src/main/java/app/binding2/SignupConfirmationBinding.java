/*
 * Abstract binding base for the signup confirmation layout at LayoutIds.signupConfirmation. It
 * exposes the confirm button, icon, title and body views and a protected SignUpConfirmationHandler
 * slot. The inflate overloads build the concrete subclass through ViewDataBinding.inflateInternal,
 * and setViewModel is left to subclasses, which store the handler and schedule a rebind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config5.LayoutIds;

import com.garveno.worklifeandroid.fragments.authentication.service.signup.confirmation.SignUpConfirmationHandler;

public abstract class SignupConfirmationBinding extends ViewDataBinding {

  public final Button confirmButton;

  public final ImageView iconView;

  /**
   * Protected and without a getter, so only subclasses read the handler, for example to build the
   * body text or handle clicks.
   */
  protected SignUpConfirmationHandler viewModel;

  public final TextView titleView;

  public final TextView bodyView;

  protected SignupConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView iconView, TextView titleView, TextView bodyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  public static SignupConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the four-argument overload called with
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SignupConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires the inflated layout to produce a SignupConfirmationBinding subclass; a
    // mismatch throws a ClassCastException.
    return (SignupConfirmationBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.signupConfirmation, root, attachToRoot, component);
  }

  public abstract void setViewModel(SignUpConfirmationHandler viewModel);
}
