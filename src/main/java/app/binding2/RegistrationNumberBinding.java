/*
 * Typed handle to the registration-number screen: the submit button, the number input with its
 * surrounding input layout, helper and title text, and the toolbar, plus a
 * RegistrationNumberViewModel. inflate inflates the matching layout and casts the result. The
 * subclass passes the view references to the constructor and implements setViewModel, which stores
 * the model that getViewModel returns.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.worklifeandroid.fragments.authentication.service.signup.registrationnumber.RegistrationNumberViewModel;

import res.LayoutIds;

public abstract class RegistrationNumberBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel; null before the first call.
     */
    protected RegistrationNumberViewModel viewModel;
    public final Button submitButton;
    public final TextInputEditText numberInput;
    public final TextInputLayout numberLayout;
    public final TextView helperText;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * Views arrive in the order submit, input, layout, helper, title, toolbar and are stored once
     * in final fields.
     */
    protected RegistrationNumberBinding(Object bindingComponent, View view, int localFieldCount, Button submitButton,
                                        TextInputEditText numberInput, TextInputLayout numberLayout, TextView helperText,
                                        TextView titleText, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.numberInput = numberInput;
        this.numberLayout = numberLayout;
        this.helperText = helperText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
    /**
     * This form always passes the default component on.
     */
    public static RegistrationNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater; with false the caller must add the returned root view
     * itself.
     */
    public static RegistrationNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RegistrationNumberBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.registrationNumber, root, attachToRoot, component);
    }
    public RegistrationNumberViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(RegistrationNumberViewModel viewModel);
}
