/*
 * Declares the seventeen view fields and the TrackingPresenter variable of the tracking onboarding
 * layout for a subclass to bind. It also creates that subclass by inflating the layout through the
 * data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cardtracking.TrackingPresenter;
import app.resources.LayoutResIds;

import com.garveno.paymentcardaccountmodule.fragment.tracking.progressbar.TrackingCardOnBoardingProgressBar;

public abstract class TrackingCardOnBoardingBinding extends ViewDataBinding {
    public final Button previousButton;
    public final Button nextButton;
    public final TrackingCardOnBoardingProgressBar progressBarOne;
    public final TrackingCardOnBoardingProgressBar progressBarTwo;
    public final TrackingCardOnBoardingProgressBar progressBarThree;
    public final CardView cardContainer;
    public final LinearLayout sectionLayout;
    /**
     * In the subclass this is slot 0 of the bindings array, the root view of the layout.
     */
    public final ConstraintLayout containerLayout;
    public final Space spacer;
    public final Toolbar toolbar;
    public final TextView headerText;
    public final TextView bodyText;
    public final TextView stepText;
    public final TextView actionText;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView footerText;
    /**
     * Written by the subclass setter; getPresenter returns whatever was last set, possibly null.
     */
    protected TrackingPresenter presenter;

    public abstract void setPresenter(TrackingPresenter trackingPresenter);
    public TrackingPresenter getPresenter() { return presenter; }

    /**
     * The views are stored in parameter order, so the subclass must pass them in exactly this
     * order; _localFieldCount is the number of observed fields.
     */
    protected TrackingCardOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button previousButton2, Button nextButton2, TrackingCardOnBoardingProgressBar progressBarOne2, TrackingCardOnBoardingProgressBar progressBarTwo2, TrackingCardOnBoardingProgressBar progressBarThree2, CardView cardContainer2, LinearLayout sectionLayout2, ConstraintLayout containerLayout2, Space spacer2, Toolbar toolbar2, TextView headerText2, TextView bodyText2, TextView stepText2, TextView actionText2, TextView hintText2, TextView labelText2, TextView footerText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previousButton = previousButton2;
        this.nextButton = nextButton2;
        this.progressBarOne = progressBarOne2;
        this.progressBarTwo = progressBarTwo2;
        this.progressBarThree = progressBarThree2;
        this.cardContainer = cardContainer2;
        this.sectionLayout = sectionLayout2;
        this.containerLayout = containerLayout2;
        this.spacer = spacer2;
        this.toolbar = toolbar2;
        this.headerText = headerText2;
        this.bodyText = bodyText2;
        this.stepText = stepText2;
        this.actionText = actionText2;
        this.hintText = hintText2;
        this.labelText = labelText2;
        this.footerText = footerText2;
    }

    /**
     * Inflates with the default binding component.
     */
    public static TrackingCardOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TrackingCardOnBoardingBinding inflateWithBindingComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the tracking_card_on_boarding layout and casts the binding the runtime creates
        // for it to this type.
        return (TrackingCardOnBoardingBinding) ViewDataBinding.inflateInternal(inflater, LayoutResIds.tracking_card_on_boarding, root, attachToRoot, component);
    }
}
