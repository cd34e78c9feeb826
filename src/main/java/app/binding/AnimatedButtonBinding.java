/*
 * Typed handles to the animated button layout's four views plus a view model variable, with
 * inflate helpers that build the binding from LayoutIds.animatedButton. AnimatedButtonBindingImpl
 * supplies the views through the constructor and implements setViewModel; the getter returns the
 * last value set, or null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.navargs.AnimatedButtonViewModel;

import com.airbnb.lottie.LottieAnimationView;

import resources.LayoutIds;

public abstract class AnimatedButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LottieAnimationView animation;
    public final TextView titleView;
    public final TextView messageView;
    /**
     * Read at click time by the subclass's onClick, so replacing it takes effect on the next
     * click.
     */
    protected AnimatedButtonViewModel viewModel;

    protected AnimatedButtonBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, LottieAnimationView animation, TextView titleView, TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.animation = animation;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /**
     * Same as the four-argument form, with the default binding component.
     */
    public static AnimatedButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes LayoutIds.animatedButton maps to this binding type; otherwise it throws
     * ClassCastException.
     */
    public static AnimatedButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AnimatedButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.animatedButton, root, attachToRoot, component);
    }

    public abstract void setViewModel(AnimatedButtonViewModel viewModel);

    public AnimatedButtonViewModel getViewModel() {
        return viewModel;
    }
}
