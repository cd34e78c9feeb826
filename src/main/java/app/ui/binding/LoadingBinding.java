/*
 * Declares the binding for the loading layout. It exposes a Lottie animation view and a spacer as
 * final fields, and holds two variables, a BenefitDetailViewModel theme and a
 * RepartitionExplanationProvider text, that a subclass receives through the abstract setters. The
 * inflate overloads inflate the loading layout and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.benefit.BenefitDetailViewModel;
import app.onboarding.RepartitionExplanationProvider;
import res.LayoutIds;

public abstract class LoadingBinding extends ViewDataBinding {

    protected BenefitDetailViewModel theme;
    /**
     * Both variables start null. The provider supplies the file name that LoadingBindingImpl
     * passes to the animation view.
     */
    protected RepartitionExplanationProvider text;

    public final LottieAnimationView animationView;
    public final Space spacer;

    protected LoadingBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final LottieAnimationView animationView,
            final Space spacer) {

        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.spacer = spacer;
    }


    /**
     * Delegates to the four-argument overload, passing DataBindingUtil's default component.
     */
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LoadingBinding) inflateInternal(inflater, LayoutIds.loading, root, attachToRoot, component);
    }


    public abstract void setTheme(BenefitDetailViewModel theme);
    public abstract void setText(RepartitionExplanationProvider text);

}
