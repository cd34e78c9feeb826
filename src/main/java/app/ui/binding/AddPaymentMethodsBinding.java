/*
 * Declares the abstract data-binding class for the add-payment-methods layout. It holds public
 * references to the layout's custom payment-methods view, icon, scroll view and title, plus the
 * two bound variables item and addState, whose setters a concrete subclass supplies. Callers get
 * an instance through inflate, which inflates LayoutIds.ADD_PAYMENT_METHODS via
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.benefit.BenefitDetailViewModel;
import app.payment.ui.PaymentViewModel;
import app.res.LayoutIds;

import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView;

public abstract class AddPaymentMethodsBinding extends ViewDataBinding {

    public final CustomAddingPaymentMethodsView addPaymentMethodsView;

    public final ImageView icon;

    public final ScrollView scrollView;

    public final TextView title;

    protected BenefitDetailViewModel item;

    protected PaymentViewModel addState;

    /**
     * Stores the view references the concrete subclass resolved from the inflated layout,
     * unchanged. localFieldCount goes to ViewDataBinding as the number of observable fields the
     * binding tracks.
     */
    protected AddPaymentMethodsBinding(Object bindingComponent, View root,
            int localFieldCount, CustomAddingPaymentMethodsView addPaymentMethodsView,
            ImageView icon, ScrollView scrollView,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.addPaymentMethodsView = addPaymentMethodsView;
        this.icon = icon;
        this.scrollView = scrollView;
        this.title = title;
    }

    public abstract void setItem(BenefitDetailViewModel item);

    public abstract void setAddState(PaymentViewModel addState);


    @NonNull
    public static AddPaymentMethodsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component is fetched and used. The overload below receives the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddPaymentMethodsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // The cast holds only if the binding registered for LayoutIds.ADD_PAYMENT_METHODS extends
        // this class; otherwise a ClassCastException is thrown here.
        return (AddPaymentMethodsBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.ADD_PAYMENT_METHODS,
                root,
                attachToRoot,
                component
        );
    }
}
