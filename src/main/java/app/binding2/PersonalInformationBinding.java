/*
 * Declares typed references to the views of the personal information sign-up form and a slot for
 * its view model, and leaves the binding logic to a concrete subclass. Instances come from inflate
 * or inflateWithComponent, which inflate the layout LayoutIds.fragmentPersonalInformation through
 * ViewDataBinding and cast the result to this type. A subclass hands each view to the constructor.
 * getViewModel returns whatever mViewModel holds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import resources.LayoutIds;
import com.garveno.worklifeandroid.fragments.authentication.card.signup.personalinformation.PersonalInformationViewModel;

public abstract class PersonalInformationBinding extends ViewDataBinding {

    @NonNull public final CheckBox marketingCheckBox;
    @NonNull public final Button nextButton;
    @NonNull public final CardView cardContainer;
    @NonNull public final TextInputEditText firstNameInput;
    @NonNull public final TextInputEditText lastNameInput;
    @NonNull public final View dividerView;
    @NonNull public final CheckBox termsCheckBox;
    @NonNull public final LinearLayout formContainer;
    @NonNull public final ConstraintLayout topConstraintLayout;
    @NonNull public final ConstraintLayout bottomConstraintLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextInputLayout emailLayout;
    @NonNull public final TextInputLayout phoneLayout;
    @NonNull public final TextView subtitleText;
    @NonNull public final Toolbar toolbar;
    @NonNull public final CountryCodePicker countryCodePicker;
    @NonNull public final TextView messageText;

    /**
     * Protected so a concrete subclass can store the view model; nothing in this class assigns it,
     * so it stays null until a subclass does.
     */
    protected PersonalInformationViewModel mViewModel;

    protected PersonalInformationBinding(
            Object component,
            View root,
            int index,
            Button nextButton,
            CheckBox checkBox,
            CheckBox entityLink,
            CardView cardContainer,
            TextInputEditText firstNameInput,
            TextInputEditText lastNameInput,
            View divider,
            LinearLayout formContainer,
            ConstraintLayout topConstraintLayout,
            ConstraintLayout bottomConstraintLayout,
            CountryCodePicker countryCodePicker,
            TextView titleText,
            TextInputLayout emailLayout,
            TextInputLayout phoneLayout,
            TextView subtitleText,
            Toolbar toolbar,
            TextView messageText) {
        // The component, root and index arguments go unchanged to the ViewDataBinding constructor.
        super(component, root, index);
        this.nextButton = nextButton;
        // Argument order differs from field order: the first CheckBox argument becomes
        // termsCheckBox and the second becomes marketingCheckBox. A subclass that passes them the
        // other way round swaps the two boxes.
        this.termsCheckBox = checkBox;
        this.marketingCheckBox = entityLink;
        this.cardContainer = cardContainer;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.dividerView = divider;
        this.formContainer = formContainer;
        this.topConstraintLayout = topConstraintLayout;
        this.bottomConstraintLayout = bottomConstraintLayout;
        // countryCodePicker comes before titleText in the parameter list, so callers must follow
        // the parameter order rather than the field order.
        this.countryCodePicker = countryCodePicker;
        this.titleText = titleText;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    /**
     * Inflate.
     *
     * @param inflater       the layout inflater
     * @param container      the container
     * @param attachToParent whether to attach to the container
     * @return the personal information binding
     */
    @NonNull
    public static PersonalInformationBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            final boolean attachToParent
    ) {
        // Inflates with the default DataBindingComponent.
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the personal information binding.
     *
     * @param inflater       the layout inflater
     * @param container      the container
     * @param attachToParent whether to attach to the container
     * @param component      the component
     * @return the personal information binding
     */
    @NonNull
    public static PersonalInformationBinding inflateWithComponent(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        // The cast assumes the inflated layout is bound by a subclass of this type. If the layout
        // were bound by another class, the cast would throw ClassCastException.
        return (PersonalInformationBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.fragmentPersonalInformation, container, attachToParent, component
        );
    }

    @Nullable
    public PersonalInformationViewModel getViewModel() {
        // Returns null until a subclass's setViewModel stores a value.
        return mViewModel;
    }

    /**
     * Abstract so each concrete binding decides which dirty bits to set and when to request a
     * rebind, as ListFragmentBinding's setViewModel does for its own view model.
     */
    public abstract void setViewModel(@Nullable final PersonalInformationViewModel viewModel);
}
