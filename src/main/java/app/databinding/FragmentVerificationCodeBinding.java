/*
 * Declares the views and the view model slot of the verification code screen binding, plus the
 * static inflate entry points that return it. A subclass fills the view fields through the
 * constructor and supplies setViewModel. Callers inflate through an overload, set the view model,
 * then read views from the public fields.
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
import com.garveno.paymentcardaccountmodule.fragment.verificationcode.VerificationCodeViewModel;
import com.garveno.yoopiescustomview.animatedbutton.CustomAnimatedButton;
import com.garveno.yoopiescustomview.inputcoder.InputCoderView;

public abstract class FragmentVerificationCodeBinding extends ViewDataBinding {

    public final Button submitButton;

    public final ConstraintLayout containerLayout;

    public final CustomAnimatedButton resendButton;

    public final InputCoderView codeInput;

    public final TextView titleText;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    /**
     * Holds null until the subclass's setViewModel assigns it.
     */
    protected VerificationCodeViewModel viewModel;

    /**
     * The views arrive already cast from the subclass, and _localFieldCount is the number of
     * observable slots the subclass will register.
     */
    protected FragmentVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, ConstraintLayout containerLayout, CustomAnimatedButton resendButton, InputCoderView codeInput, TextView titleText, TextView subtitleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        this.resendButton = resendButton;
        this.codeInput = codeInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(VerificationCodeViewModel viewModel);
    public VerificationCodeViewModel getViewModel() { return viewModel; }
    /**
     * Returns the same TextView as subtitleText; no separate view stands behind this getter.
     */
    public TextView getCountdownText() { return subtitleText; }

    /***************************************************************************************************************************
     *
     * Inflate
     *
     * **************************************************************************************************************************/

    public static FragmentVerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result of getDefaultComponent is passed on; this overload always inflates with that
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout named by LayoutResIds.fragmentVerificationCode with the
     * given component and returns its binding, which is cast here.
     */
    public static FragmentVerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentVerificationCodeBinding) ViewDataBinding.inflateInternal(inflater, LayoutResIds.fragmentVerificationCode, root, attachToRoot, component);
    }

}
