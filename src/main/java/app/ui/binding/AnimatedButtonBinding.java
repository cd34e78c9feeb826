/*
 * Declares the typed view handles and view-model slot for the animated_button layout, and inflates
 * that layout. A concrete subclass supplies the mapped views and implements setViewModel.
 * AnimatedButtonItemBinding is one such subclass: it writes mViewModel and schedules a rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.animatedbutton.AnimatedButtonViewModel;
import app.res.R;

public abstract class AnimatedButtonBinding extends ViewDataBinding {

    // views
    public final Button actionButton;
    public final LottieAnimationView animationView;
    public final TextView messageText;
    // variables
    protected AnimatedButtonViewModel mViewModel;

    /**
     * The subclass passes in views that are already resolved. The fields are final, so each handle
     * stays fixed for the life of the binding.
     */
    protected AnimatedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button actionButton
            , com.airbnb.lottie.LottieAnimationView animationView
            , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.messageText = messageText;
    }

    public abstract void setViewModel(AnimatedButtonViewModel viewModel);

    public static AnimatedButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is fetched and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AnimatedButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the binding built for R.layout.animated_button is an
        // AnimatedButtonBinding; any other type throws ClassCastException here.
        return (AnimatedButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.animated_button, root, attachToRoot, bindingComponent);
    }

}
