/*
 * Abstract base for the tracking progress layout. It holds a summary presenter
 * (BenefitDetailViewModel from app.benefit) and a progress presenter (OnboardingViewModel), three
 * progress bars, a card, a spacer and six labels. TrackingCardOnBoardingBinding fills these fields
 * from its bindings array. Both inflate overloads use inflateInternal with the tracking progress
 * layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.benefit.BenefitDetailViewModel;
import app.ui.onboarding2.OnboardingViewModel;
import com.garveno.paymentcardaccountmodule.fragment.tracking.progressbar.TrackingCardOnBoardingProgressBar;

public abstract class TrackingProgressBinding extends androidx.databinding.ViewDataBinding {
  protected BenefitDetailViewModel mSummaryPresenter;
  /**
   * The subclass reads this field on each rebind to reach the refresh-state LiveData.
   */
  protected OnboardingViewModel mProgressPresenter;
  // views
  public final TrackingCardOnBoardingProgressBar barOne;
  public final TrackingCardOnBoardingProgressBar barTwo;
  public final TrackingCardOnBoardingProgressBar barThree;
  public final CardView cardContainer;
  public final Space spacer;
  /**
   * In TrackingCardOnBoardingBinding, labelOne is the progress caption and labelTwo the progress
   * subtitle. labelThree is the title text, and labelFour to labelSix are the first, second and
   * third progress texts.
   */
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  public final TextView labelSix;

  /**
   * Subclasses must pass the views in exactly this parameter order; every view type here is a
   * TextView or a progress bar, so a swapped label still compiles and then binds the wrong view.
   */
  protected TrackingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TrackingCardOnBoardingProgressBar barOne
      , TrackingCardOnBoardingProgressBar barTwo
      , TrackingCardOnBoardingProgressBar barThree
      , CardView cardContainer
      , Space spacer
      , TextView labelOne
      , TextView labelTwo
      , TextView labelThree
      , TextView labelFour
      , TextView labelFive
      , TextView labelSix
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barOne = barOne;
    this.barTwo = barTwo;
    this.barThree = barThree;
    this.cardContainer = cardContainer;
    this.spacer = spacer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  public static TrackingProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is passed on to the overload as the
    // component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static TrackingProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast throws a ClassCastException if the tracking progress layout is bound to another
    // binding type.
    return (TrackingProgressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.tracking_progress, root, attachToRoot, bindingComponent);
  }

  public abstract void setSummaryPresenter(BenefitDetailViewModel summaryPresenter);

  /**
   * Implementations should schedule a rebind, because the visibility of the progress views depends
   * on this presenter.
   */
  public abstract void setProgressPresenter(OnboardingViewModel progressPresenter);
}
