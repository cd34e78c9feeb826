/*
 * Declares the binding type for the LayoutResIds.addPaymentMethod layout. It exposes nine views as
 * public final fields, keeps an AddPaymentMethodViewModel, and leaves setViewModel to a subclass.
 * AddPaymentMethodBindingImpl extends it: its constructor casts the mapped views in the order of
 * this constructor's parameters, and its setViewModel writes the protected field and requests a
 * rebind. Callers obtain instances through the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResIds;

import com.garveno.paymentcardaccountmodule.fragment.add.multi.AddPaymentMethodViewModel;
import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView;

/**
 * Binding Abstract class
 */
public abstract class PaymentMethodSelectionBinding extends ViewDataBinding {

    /**
     * The views arrive already resolved from the subclass's bindings array, so the parameter order
     * here must match the casts made there.
     */
    protected PaymentMethodSelectionBinding(Object bindingComponent, View root, int localFieldCount
            , CustomAddingPaymentMethodsView customAddingView, Button addButton, ConstraintLayout cardLayout
            , ImageView cardImage, ScrollView scrollView, Toolbar toolbar, TextView titleText
            , TextView cardNumberText, TextView cardExpiryText) {
        super(bindingComponent, root, localFieldCount);
        this.customAddingView = customAddingView;
        this.addButton = addButton;
        this.cardLayout = cardLayout;
        this.cardImage = cardImage;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.cardNumberText = cardNumberText;
        this.cardExpiryText = cardExpiryText;
    }

    public final CustomAddingPaymentMethodsView customAddingView;

    public final Button addButton;

    public final ConstraintLayout cardLayout;

    public final ImageView cardImage;

    public final ScrollView scrollView;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView cardNumberText;

    public final TextView cardExpiryText;

    /**
     * Protected so the subclass's setViewModel can write it and executeBindings can read it;
     * getViewModel returns it as is.
     */
    protected AddPaymentMethodViewModel viewModel;

    public static PaymentMethodSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentMethodSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast expects the binding created for addPaymentMethod to be of this type.
        return (PaymentMethodSelectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutResIds.addPaymentMethod, root, attachToRoot, component);
    }


    public abstract void setViewModel(AddPaymentMethodViewModel viewModel);
    public AddPaymentMethodViewModel getViewModel() { return viewModel; }

}
