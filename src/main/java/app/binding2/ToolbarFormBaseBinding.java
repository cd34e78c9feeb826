/*
 * Holds the toolbar, buttons, input views and PasswordViewModel slot for the toolbar form, and
 * inflates that layout. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * DimenIds.toolbarForm, which builds the concrete binding. That binding passes its views into the
 * protected constructor and implements setViewModel.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config5.DimenIds;
import app.password.PasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ToolbarFormBaseBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final ScrollView scrollView;
    public final Toolbar toolbar;

    /**
     * Written only by the subclass's setViewModel. It is null until then, and no getter is
     * declared here.
     */
    protected PasswordViewModel viewModel;

    /**
     * The toolbar form binding passes a localFieldCount of 1, for its single observed LiveData.
     * All eight views are stored as given.
     */
    protected ToolbarFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
            final Button firstButton, final Button secondButton, final TextInputEditText inputField,
            final TextInputLayout inputLayout, final ScrollView scrollView, final Toolbar toolbar,
            final TextView titleText, final TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final TextView titleText;
    public final TextView subtitleText;

    public abstract void setViewModel(PasswordViewModel viewModel);

    public static ToolbarFormBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload always forwards the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast works only when the binding built for DimenIds.toolbarForm is this type or a
     * subclass; any other binding type throws ClassCastException.
     */
    public static ToolbarFormBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ToolbarFormBaseBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.toolbarForm, root, attachToRoot,
                bindingComponent);
    }
}
