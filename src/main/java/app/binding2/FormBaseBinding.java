/*
 * Holds the view references and view-model slot for the login form, and inflates its layout. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with DimenIds.form, which constructs
 * the concrete binding. That binding passes the views it found into the protected constructor here
 * and implements setViewModel to record the change and rebind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config5.DimenIds;
import app.login.LoginViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final Button submitButton;
    public final CardView infoCard;
    public final ConstraintLayout formLayout;
    public final TextInputEditText inputField;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final Space spacer;
    public final Spinner countrySpinner;
    public final TextView labelText;
    public final TextInputLayout inputLayout;
    public final TextView helperText;

    /**
     * Only the subclass's setViewModel writes this, and it is null until then. No getter is
     * declared here.
     */
    protected LoginViewModel viewModel;

    /**
     * The eleven views are stored unchanged. The form binding passes a localFieldCount of 4, one
     * for each LiveData it observes.
     */
    protected FormBaseBinding(Object bindingComponent, View root, int localFieldCount,
            final Button submitButton, final CardView infoCard, final ConstraintLayout formLayout,
            final TextInputEditText inputField, final ImageView leftIcon, final ImageView rightIcon, final Space spacer,
            final Spinner countrySpinner, final TextView labelText, final TextInputLayout inputLayout,
            final TextView helperText) {
        super(bindingComponent, root, localFieldCount);

        this.submitButton = submitButton;
        this.infoCard = infoCard;
        this.formLayout = formLayout;
        this.inputField = inputField;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.spacer = spacer;
        this.countrySpinner = countrySpinner;
        this.labelText = labelText;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
    }

    public abstract void setViewModel(LoginViewModel viewModel);

    public static FormBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload always forwards the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast works only when the binding built for DimenIds.form is this type or a subclass. Any
     * other binding type throws ClassCastException.
     */
    public static FormBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (FormBaseBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.form, root, attachToRoot,
                bindingComponent);
    }
}
