/*
 * Abstract binding base for the signup personal-information layout at
 * LayoutIds.signupPersonalInfo. It holds final references to the form's views and a
 * PersonalInfoViewModel. These views are the text inputs with their TextInputLayout wrappers, a
 * CountryCodePicker, a LinearLayout, a spacer, the title, subtitle and footer texts, a toolbar and
 * a submit button. Inflation goes through ViewDataBinding.inflateInternal, which returns the
 * concrete subclass. That subclass passes every view reference through the protected constructor
 * and implements setViewModel.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config5.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.garveno.worklifeandroid.fragments.authentication.service.signup.personalinfo.PersonalInfoViewModel;

public abstract class PersonalInfoBinding extends ViewDataBinding {

  public final Button submitButton;

  public final ConstraintLayout container;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText passwordInput;

  public final LinearLayout phoneContainer;

  public final CountryCodePicker countryCodePicker;

  public final Space spacer;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout confirmPasswordLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns it
   * unchanged.
   */
  protected PersonalInfoViewModel viewModel;

  public final TextView footerText;

  /**
   * The local field count goes to ViewDataBinding, which sizes the slots that a subclass uses to
   * observe its variables; each view argument is stored as given.
   */
  protected PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout container, TextInputEditText firstNameInput,
      TextInputEditText lastNameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
      TextInputEditText passwordInput, LinearLayout phoneContainer,
      CountryCodePicker countryCodePicker, Space spacer, TextInputLayout firstNameLayout,
      TextInputLayout lastNameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
      TextInputLayout passwordLayout, TextInputLayout confirmPasswordLayout, TextView titleText,
      TextView subtitleText, Toolbar toolbar, TextView footerText) {
    // The superclass constructor must run first in Java, so the root and binding component are set
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.phoneContainer = phoneContainer;
    this.countryCodePicker = countryCodePicker;
    this.spacer = spacer;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  public static PersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it matches calling the four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast requires the inflated layout to yield a PersonalInfoBinding subclass; a mismatch
    // raises a ClassCastException.
    return (PersonalInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.signupPersonalInfo, root, attachToRoot, component);
  }

  /**
   * The subclass decides whether storing the model also marks fields dirty and requests a rebind.
   */
  public abstract void setViewModel(PersonalInfoViewModel viewModel);

  public PersonalInfoViewModel getViewModel() {
    return viewModel;
  }
}
