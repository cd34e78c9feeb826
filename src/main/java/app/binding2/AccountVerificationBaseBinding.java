/*
 * Declares the views and the view-model slot for the account-verification layout and leaves the
 * binding logic to a subclass. Both inflate methods end in the library's inflateInternal with the
 * accountVerification layout id and cast the result to this type, so that layout must produce a
 * binding of this class. The subclass fills the public view fields once through the protected
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config5.LayoutIds;
import app.ui.signup.SignUpCardPinCodeViewModel;
import com.garveno.yoopiescustomview.inputcoder.InputCoderView;

public abstract class AccountVerificationBaseBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final ConstraintLayout rootLayout;
    public final InputCoderView inputCoder;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;

    /**
     * Written by the subclass's setViewModel and read during its bind pass and click handling. It
     * stays null until a view model is given.
     */
    protected SignUpCardPinCodeViewModel viewModel;

    protected AccountVerificationBaseBinding(Object bindingComponent, View view, int localFieldCount, Button primaryButton, Button secondaryButton, ConstraintLayout rootLayout, InputCoderView inputCoder, TextView titleText, TextView subtitleText, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.inputCoder = inputCoder;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating the views at
     * once.
     */
    public abstract void setViewModel(SignUpCardPinCodeViewModel signUpCardPinCodeViewModel);

    public static AccountVerificationBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountVerificationBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AccountVerificationBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.accountVerification, root, attachToRoot, component);
    }
}
