/*
 * Declares the views and the view-model slot of the layout that LoginPinCodeBinding fills in, and
 * leaves the binding logic to that subclass. Both inflate methods end in the library's
 * inflateInternal with the loginPinCode layout id and cast the result to this type, so that layout
 * must yield a binding of this class. The public view fields are set once through the protected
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
import com.garveno.yoopiescustomview.animatedbutton.CustomAnimatedButton;
import com.garveno.yoopiescustomview.inputcoder.InputCoderView;
import login.LoginPinCodeViewModel;

public abstract class CardActionBaseBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final ConstraintLayout rootLayout;
    public final CustomAnimatedButton animatedButton;
    public final InputCoderView inputCoder;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;

    /**
     * Holds the LoginPinCodeViewModel given to setViewModel. The subclass reads it when binding
     * and on clicks, and it is null until set.
     */
    protected LoginPinCodeViewModel viewModel;

    protected CardActionBaseBinding(Object bindingComponent, View view, int localFieldCount, Button confirmButton, ConstraintLayout rootLayout, CustomAnimatedButton animatedButton, InputCoderView inputCoder, TextView titleText, TextView subtitleText, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.animatedButton = animatedButton;
        this.inputCoder = inputCoder;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind instead of touching the views at once.
     */
    public abstract void setViewModel(LoginPinCodeViewModel loginViewModel);

    public static CardActionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the layout produces a binding of another type.
     */
    public static CardActionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CardActionBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.loginPinCode, root, attachToRoot, component);
    }
}
