/*
 * Declares typed view references for a registration form layout: three sections, four text inputs
 * with their layouts, a country code picker, a submit button, a toolbar and a title. It also holds
 * a protected AddressViewModel slot. The inflate helpers load the form's layout and cast the
 * resulting binding to this type. A concrete subclass supplies setViewModel and the binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.address2.AddressViewModel;
import res.LAYOUT_ids;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.garveno.yoopiescustomview.animatedbutton.CustomAnimatedButton;

public abstract class RegistrationFormBinding extends ViewDataBinding {

    public final CountryCodePicker countryCodePicker;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final CustomAnimatedButton submitButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputLayout fourthInputLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * The field is protected so the implementing setViewModel can store the model. getViewModel
     * returns it, and it is null until set.
     */
    protected AddressViewModel viewModel;

    protected RegistrationFormBinding(Object bindingComponent, View root, int localFieldCount
            , CountryCodePicker countryCodePicker
            , ConstraintLayout firstLayout
            , ConstraintLayout secondLayout
            , ConstraintLayout thirdLayout
            , CustomAnimatedButton submitButton
            , TextInputEditText firstInput
            , TextInputEditText secondInput
            , TextInputEditText thirdInput
            , TextInputEditText fourthInput
            , TextInputLayout firstInputLayout
            , TextInputLayout secondInputLayout
            , TextInputLayout thirdInputLayout
            , TextInputLayout fourthInputLayout
            , Toolbar toolbar
            , TextView titleText) {
        // localFieldCount sizes the base class's table of observed fields; the view references are
        // stored exactly as passed in.
        super(bindingComponent, root, localFieldCount);
        this.countryCodePicker = countryCodePicker;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * The root may be null, in which case attachToRoot has nothing to attach to.
     */
    public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout's binding class extends RegistrationFormBinding.
        return (RegistrationFormBinding) ViewDataBinding.inflateInternal(inflater, LAYOUT_ids.registration_form_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and rebound; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

    /**
     * Returns the last stored model, or null if none was stored.
     */
    public AddressViewModel getViewModel() {
        return viewModel;
    }

}
