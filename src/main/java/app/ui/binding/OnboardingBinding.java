/*
 * Holds the views of the onboarding layout: two logos, a container, a spacer, tabs, a skip label
 * and a ViewPager2. It also keeps two model fields that subclasses fill through setCallbacks and
 * setViewModel. The inflate methods build a binding from the onboarding layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.benefit.BenefitDetailViewModel;
import com.garveno.paymentcardmodule.fragment.onboarding.welcome.WelcomeViewModel;
import res.LayoutIds;

public abstract class OnboardingBinding extends ViewDataBinding {

  public final ImageView logoLeft;

  public final ImageView logoRight;

  public final ConstraintLayout container;

  public final Space spacer;

  public final TabLayout tabs;

  public final TextView skipLabel;

  public final ViewPager2 pager;

  /**
   * Protected and with no getter here; only welcomeViewModel is exposed, through getViewModel.
   */
  protected BenefitDetailViewModel callbacks;

  protected WelcomeViewModel welcomeViewModel;

  protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoLeft, ImageView logoRight, ConstraintLayout container, Space spacer,
      TabLayout tabs, TextView skipLabel, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoLeft = logoLeft;
    this.logoRight = logoRight;
    this.container = container;
    this.spacer = spacer;
    this.tabs = tabs;
    this.skipLabel = skipLabel;
    this.pager = pager;
  }

  public abstract void setCallbacks(BenefitDetailViewModel aCallbacks);

  public abstract void setViewModel(WelcomeViewModel aWelcomeViewModel);

  /**
   * Returns whatever the implementing class stored in welcomeViewModel, or null if nothing has
   * been set.
   */
  public WelcomeViewModel getViewModel() {
    return welcomeViewModel;
  }

  /**
   * Same as the four-argument inflate with the default binding component.
   */
  public static OnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates LayoutIds.onboarding under root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout with the given component.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.onboarding, root, attachToRoot, component);
  }
}
