/*
 * Declares the card activation form's views and view model slot, which a subclass fills and binds
 * by implementing setViewModel. The static inflate methods inflate fragment_card_activation_form
 * through data binding and cast the result, so that layout's binding must extend this class. Four
 * numbered getters give the screen indexed access to the form's text inputs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.paymentcardaccountmodule.fragment.cardactivation.CardActivationFormViewModel;

/**
 * Base of the card activation form binding: the views CardActivationBindingImpl binds and the
 * screen reads, and the form's view model.
 */
public abstract class CardActivationBinding extends ViewDataBinding {
    public final Button submitButton;
    public final Button backButton;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText cardNumberInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText phoneInput;
    public final TextInputLayout cardNumberLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout phoneLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Toolbar toolbar;

    /**
     * Set only through a subclass's setViewModel; getViewModel returns null until then.
     */
    protected CardActivationFormViewModel viewModel;

    /**
     * Each view is stored in the field of the same name, so a subclass must pass them in parameter
     * order; localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected CardActivationBinding(Object bindingComponent, View root, int localFieldCount
            , Button submitButton
            , Button backButton
            , ConstraintLayout rootLayout
            , TextInputEditText cardNumberInput
            , TextInputEditText firstNameInput
            , TextInputEditText lastNameInput
            , TextInputEditText phoneInput
            , TextInputLayout cardNumberLayout
            , TextInputLayout firstNameLayout
            , TextInputLayout lastNameLayout
            , TextInputLayout phoneLayout
            , TextView titleText
            , TextView descriptionText
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.cardNumberInput = cardNumberInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.cardNumberLayout = cardNumberLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.phoneLayout = phoneLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CardActivationFormViewModel viewModel);
    /**
     * The numbered getters map One to the card number input, Two to first name, Three to last name
     * and Four to phone, returning the same objects as the public fields.
     */
    public TextInputEditText getTextInputEditTextNumberOne() { return cardNumberInput; }
    public TextInputEditText getTextInputEditTextNumberTwo() { return firstNameInput; }
    public TextInputEditText getTextInputEditTextNumberThree() { return lastNameInput; }
    public TextInputEditText getTextInputEditTextNumberFour() { return phoneInput; }

    public CardActivationFormViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses whatever default DataBindingComponent was set through DataBindingUtil.
     */
    public static CardActivationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardActivationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout's generated binding is not a
        // CardActivationBinding.
        return (CardActivationBinding) ViewDataBinding.inflateInternal(inflater, LayoutResIds.fragment_card_activation_form, root, attachToRoot, component);
    }
}
