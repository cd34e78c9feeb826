/*
 * Abstract base for the stepper layout that exposes its action button, Lottie animation, title and
 * VerticalStepperView as public final fields and keeps the StepperViewModel for subclasses.
 * Subclasses implement setViewModel, and getViewModel returns whatever was last stored. The
 * inflate overloads build the binding for LayoutIds.stepper and cast it to this type.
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
import com.garveno.yoopiescustomview.verticalstepper.stepper.VerticalStepperView;

import res.LayoutIds;
import stepper.StepperViewModel;

public abstract class StepperBinding extends ViewDataBinding {
    protected StepperViewModel viewModel;
  public final Button actionButton;
    public final LottieAnimationView animation;
    public final TextView titleText;
    public final VerticalStepperView stepper;

  protected StepperBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, LottieAnimationView animation, TextView titleText, VerticalStepperView stepper) {
        super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.animation = animation;
    this.titleText = titleText;
    this.stepper = stepper;
  }

  public abstract void setViewModel(StepperViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    public StepperViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Same as the four-argument overload with the default binding component.
     */
    public static StepperBinding inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    public static StepperBinding inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for LayoutIds.stepper extends this class.
        return (StepperBinding) inflateInternal(inflater, LayoutIds.stepper, root, attachToRoot, bindingComponent);
  }

}
