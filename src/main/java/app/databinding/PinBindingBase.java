/*
 * Declares the PIN screen's views and the ContractBinding slot that a subclass binds. setContract
 * and setViewModel reach the same subclass method, and the static inflate methods build the
 * binding from fragment_pin_view and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResIds;
import com.airbnb.lottie.LottieAnimationView;
import com.garveno.paymentcardaccountmodule.fragment.pinview.ContractBinding;

/**
 * Base of the PIN screen binding: the views PinFragmentBinding binds and the contract whose
 * finish() the button calls.
 */
public abstract class PinBindingBase extends ViewDataBinding {
    public final Button button;
    public final LottieAnimationView animationView;
    public final TextView titleText;
    public final TextView hintText;
    public final TextView descriptionText;
    public final TextView errorText;

    /**
     * Written by the subclass's setViewModel; null until one is passed.
     */
    protected ContractBinding contract;

    protected PinBindingBase(Object bindingComponent, View root, int localFieldCount
            , Button button
            , LottieAnimationView animationView
            , TextView titleText
            , TextView hintText
            , TextView descriptionText
            , TextView errorText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.animationView = animationView;
        this.titleText = titleText;
        this.hintText = hintText;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
    }

    public abstract void setViewModel(ContractBinding contract);
    /**
     * Only forwards, so either name sets the same contract.
     */
    public void setContract(ContractBinding contract) { setViewModel(contract); }
    /**
     * The digit getters return the text views as they stand: First the title, Second the hint,
     * Third the description and Fourth the error text; getPinInput returns the animation view.
     */
    public TextView getFirstDigit() { return titleText; }
    public TextView getSecondDigit() { return hintText; }
    public TextView getThirdDigit() { return descriptionText; }
    public TextView getFourthDigit() { return errorText; }
    public LottieAnimationView getPinInput() { return animationView; }

    public static PinBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PinBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout's binding is not a PinBindingBase.
        return (PinBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutResIds.fragment_pin_view, root, attachToRoot, component);
    }
}
