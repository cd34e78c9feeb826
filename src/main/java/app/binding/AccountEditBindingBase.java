/*
 * Holds the views of the account edit layout as public fields, and the view model that a subclass
 * binds to them. inflate builds the layout's binding through the data binding library and casts it
 * to this type. Callers then set a view model or an observable; setObservable routes the
 * observable through the subclass's setViewModel, so both fields name the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.garveno.useraccountmodule.fragments.account.edit.AccountEditObservable;
import com.garveno.useraccountmodule.fragments.account.edit.AccountEditViewModel;

import resources.LayoutIds;

/**
 * Base of the account edit binding: the views AccountEditBinding binds and the screen reads, and
 * the view model variable. The phone number field is the fourth input.
 */
public abstract class AccountEditBindingBase extends ViewDataBinding {
    /**
     * Public so screens read the views directly; each is final and assigned once in the
     * constructor.
     */
    public final Button saveButton;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText phoneNumberInput;
    public final LinearLayout containerLayout;
    public final CountryCodePicker countryCodePicker;
    public final TextView hintView;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout phoneLayout;
    public final Toolbar toolbar;

    protected AccountEditViewModel viewModel;

    protected AccountEditBindingBase(Object bindingComponent, View root, int localFieldCount
            , Button saveButton
            , ConstraintLayout rootLayout
            , ConstraintLayout bottomLayout
            , TextInputEditText firstInput
            , TextInputEditText secondInput
            , TextInputEditText thirdInput
            , TextInputEditText fourthInput
            , LinearLayout containerLayout
            , CountryCodePicker countryCodePicker
            , TextView hintView
            , TextInputLayout emailLayout
            , TextInputLayout passwordLayout
            , TextInputLayout nameLayout
            , TextInputLayout phoneLayout
            , Toolbar toolbar
            , TextView subtitleView
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field slots by it.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        // phoneNumberInput is not a separate view: it names the same fourth input, so reading
        // either field gives the same text.
        this.phoneNumberInput = fourthInput;
        this.containerLayout = containerLayout;
        this.countryCodePicker = countryCodePicker;
        this.hintView = hintView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the subclass can store the model and schedule its own rebind; this class never
     * assigns viewModel itself.
     */
    public abstract void setViewModel(AccountEditViewModel viewModel);

    public AccountEditViewModel getViewModel() {
        // Returns whatever the subclass stored in the protected field.
        return viewModel;
    }

    protected AccountEditObservable observable;
    public AccountEditObservable getObservable() { return observable; }
    /**
     * The observable is stored first, then passed to setViewModel, which compiles only because
     * AccountEditObservable is an AccountEditViewModel; passing null stores null here and hands
     * null on.
     */
    public void setObservable(AccountEditObservable observable) { this.observable = observable; setViewModel(observable); }

    public static AccountEditBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountEditBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding for fragment_account_edit, and the cast throws
        // ClassCastException at runtime if that binding is not of this type. With attachToRoot
        // false, root only lends layout parameters.
        return (AccountEditBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_account_edit, root, attachToRoot, component);
    }
}
