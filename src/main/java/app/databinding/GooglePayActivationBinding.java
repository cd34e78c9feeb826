/*
 * Declares the view fields and the activation-presenter variable of the activation layout and
 * leaves the binding logic to a subclass; the two static factories create that concrete binding
 * through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResIds;

import com.garveno.paymentcardaccountmodule.fragment.googlepay.activation.ActivationObservable;
import com.garveno.yoopiescustomview.verticalstepper.stepper.VerticalStepperView;

public abstract class GooglePayActivationBinding extends ViewDataBinding {
    public final View headerDivider;
    public final CardView cardView;
    public final TextView titleText;
    public final ScrollView scrollContainer;
    public final Toolbar toolbar;
    public final TextView stepTitleText;
    public final TextView stepSubtitleText;
    public final VerticalStepperView stepper;
    /**
     * Written by the subclass setter, which also starts observing it; getActivationPresenter
     * returns whatever was last set, possibly null.
     */
    protected ActivationObservable activationPresenter;

    public abstract void setActivationPresenter(ActivationObservable activationObservable);
    public ActivationObservable getActivationPresenter() { return activationPresenter; }

    /**
     * _localFieldCount is the number of observed fields the subclass needs; the views are stored
     * in parameter order, so callers must pass them in exactly this order.
     */
    protected GooglePayActivationBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerDivider2, CardView cardView2, TextView titleText2, ScrollView scrollContainer2, Toolbar toolbar2, TextView stepTitleText2, TextView stepSubtitleText2, VerticalStepperView stepper2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDivider = headerDivider2;
        this.cardView = cardView2;
        this.titleText = titleText2;
        this.scrollContainer = scrollContainer2;
        this.toolbar = toolbar2;
        this.stepTitleText = stepTitleText2;
        this.stepSubtitleText = stepSubtitleText2;
        this.stepper = stepper2;
    }

    /**
     * Inflates with the default binding component.
     */
    public static GooglePayActivationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GooglePayActivationBinding inflateWithBindingComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the google_pay_activation layout and casts the binding the runtime creates for
        // it to this type; root and attachToRoot behave as they do for LayoutInflater.
        return (GooglePayActivationBinding) ViewDataBinding.inflateInternal(inflater, LayoutResIds.google_pay_activation, root, attachToRoot, component);
    }
}
