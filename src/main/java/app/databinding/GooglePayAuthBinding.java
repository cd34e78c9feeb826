/*
 * Declares the view holder for the password-authentication screen. It keeps final references to
 * the continue and back buttons, the password input and its layout, the scroll container, the
 * toolbar and two text views, plus the current GooglePayAuthenticationObservable. The static
 * inflate methods inflate LayoutIds.googlePayAuth through ViewDataBinding.inflateInternal and cast
 * the result, so that layout must produce a subclass of this type. The subclass supplies
 * setViewModel, which stores the model and schedules a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.paymentcardaccountmodule.fragment.googlepay.authentication.GooglePayAuthenticationObservable;

import resources.LayoutIds;

public abstract class GooglePayAuthBinding extends ViewDataBinding {

    public final Button backButton;
    public final Button continueButton;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ScrollView scrollContainer;
    public final TextView descriptionText;
    public final Toolbar toolbar;
    public final TextView titleText;
    protected GooglePayAuthenticationObservable viewModel;

    /**
     * Views arrive already found in the inflated layout. The first button becomes continueButton
     * and the second becomes backButton, and obj, view and i go unchanged to ViewDataBinding.
     */
    protected GooglePayAuthBinding(Object obj, View view, int i,
                                   Button button, Button button2,
                                   TextInputEditText passwordInput,
                                   TextInputLayout passwordLayout,
                                   ScrollView scrollView, Toolbar toolbar,
                                   TextView titleText,
                                   TextView descriptionText
    ) {
        super(obj, view, i);
        this.continueButton = button;
        this.backButton = button2;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.scrollContainer = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Uses DataBindingUtil's default component. z is the attach-to-parent flag passed on to the
     * inflater.
     */
    public static GooglePayAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static GooglePayAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if the layout resolves to a GooglePayAuthBinding subclass, and
        // otherwise throws ClassCastException.
        return (GooglePayAuthBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.googlePayAuth, viewGroup, z, obj);
    }

    public abstract void setViewModel(GooglePayAuthenticationObservable googlePayAuthViewModel);
    /**
     * Returns what the subclass's setViewModel last stored, which is null before the first call.
     */
    public GooglePayAuthenticationObservable getViewModel() { return viewModel; }
    public TextInputEditText getEtInputPassword() { return passwordInput; }
}
