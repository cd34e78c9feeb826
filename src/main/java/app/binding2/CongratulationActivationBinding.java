/*
 * Declares the binding for the activation screen: an action button, a logo, a title and a
 * subtitle, plus an ActivationObservable view model that subclasses bind through setViewModel. The
 * inflate overloads build it from the layout id DimenIds.congratulationActivation. The short form
 * uses the default component.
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

import app.config5.DimenIds;
import com.garveno.worklifeandroid.fragments.authentication.card.signup.congratulationactivation.ActivationObservable;

public abstract class CongratulationActivationBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView logoImage;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Returned by getViewModel; it stays null until a subclass stores a model.
   */
  protected ActivationObservable mViewModel;

  /**
   * Views are stored by position, so subclasses must pass them in this order.
   */
  protected CongratulationActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView logoImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(ActivationObservable viewModel);

  public ActivationObservable getViewModel() {
    return mViewModel;
  }

  public static CongratulationActivationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // This form always passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CongratulationActivationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the binding created for this layout id extends this class; if it does not,
    // a ClassCastException is thrown here.
    return (CongratulationActivationBinding)ViewDataBinding.inflateInternal(inflater, DimenIds.congratulationActivation, root, attachToRoot, component);
  }
}
