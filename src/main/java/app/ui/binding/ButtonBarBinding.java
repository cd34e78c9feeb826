/*
 * Abstract binding for the button_bar layout. It holds final references to the buttons,
 * containers, icons and label that a subclass constructor hands in, plus a
 * ReimbursementInfoViewModel that subclasses store through setViewModel. Callers start from the
 * static inflate methods. Both end in ViewDataBinding.inflateInternal, which builds the binding
 * for that layout id and returns it cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reimbursement.ReimbursementInfoViewModel;
import resids.LayoutIds;

public abstract class ButtonBarBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView labelText;

    /**
     * Protected so that a subclass implementation of setViewModel can store the view model and
     * read it while binding; it is null until set.
     */
    protected ReimbursementInfoViewModel viewModel;

    protected ButtonBarBinding(Object bindingComponent, View root, int localFieldCount
        , Button firstButton
        , Button secondButton
        , ConstraintLayout buttonLayout
        , LinearLayout buttonRow
        , ImageView leftIcon
        , ImageView rightIcon
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.buttonLayout = buttonLayout;
        this.buttonRow = buttonRow;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.labelText = labelText;
    }

    public abstract void setViewModel(@Nullable ReimbursementInfoViewModel viewModel);

    /**
     * Uses DataBindingUtil's default component; call the four-argument overload to supply another
     * one.
     */
    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for LayoutIds.button_bar extending
        // ButtonBarBinding; any other type raises a ClassCastException here.
        return (ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.button_bar, root, attachToRoot, bindingComponent);
    }
}
