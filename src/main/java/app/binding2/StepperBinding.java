/*
 * Declares the typed views and the BenefitDetailViewModel variable of the stepper screen. The
 * constructor stores nine views in a fixed argument order. The inflate overloads build
 * DimenIds.stepperLayout through inflateInternal and cast the result, and setViewModel is left for
 * a subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.benefit.BenefitDetailViewModel;
import app.config5.DimenIds;

import com.garveno.yoopiescustomview.horizontalstepperview.HorizontalStepperView;

public abstract class StepperBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel stores a view model; the subclass reads it at
     * bind time and click time.
     */
    protected BenefitDetailViewModel viewModel;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final FragmentContainerView fragmentContainer;
    public final HorizontalStepperView stepperView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Two Buttons and three LinearLayouts sit next to each other in the argument list, so a
     * subclass that passes them in the wrong order still compiles but binds the wrong view.
     */
    protected StepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             Button primaryButton, Button secondaryButton, LinearLayout firstLayout,
                             LinearLayout secondLayout, LinearLayout thirdLayout,
                             FragmentContainerView fragmentContainer,
                             HorizontalStepperView stepperView, TextView titleText,
                             TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fragmentContainer = fragmentContainer;
        this.stepperView = stepperView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates with the default binding component: the result of getDefaultComponent
     * is passed on.
     */
    public static StepperBinding inflate(LayoutInflater inflater,
                                         ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed on unchanged with the layout id; when attachToRoot is false, the
     * inflated hierarchy is returned without being added to root.
     */
    public static StepperBinding inflate(LayoutInflater inflater,
                                         ViewGroup root, boolean attachToRoot,
                                         Object component) {
        return (StepperBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.stepperLayout, root, attachToRoot,
                component);
    }

    public abstract void setViewModel(BenefitDetailViewModel viewModel);

}
