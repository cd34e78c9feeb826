/*
 * Binds the onboarding tracking card. It shows or hides the content and footer layouts from the
 * Boolean in the progress presenter's refresh-state LiveData, and it calls
 * ViewUtils.playIntroAnimation on the icon when fully invalidated. The LiveData is registered in
 * local observer slot 0, so its changes come back through onFieldChange and set bit 0x1.
 * setProgressPresenter sets 0x2 and invalidateAll sets 0x8. executeBindings re-reads the LiveData
 * on any of these (mask 0xb) but runs the animation only on 0x8; the summary presenter is stored
 * without driving any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.benefit.BenefitDetailViewModel;
import app.ui.onboarding2.OnboardingViewModel;
import com.garveno.paymentcardaccountmodule.fragment.tracking.progressbar.TrackingCardOnBoardingProgressBar;

public class TrackingCardOnBoardingBinding extends TrackingProgressBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eleven views are found by view id into slots 4 to 14; slots 0 to 3 (root, icon, content and
    // footer layouts) come from binding tags.
    sViewsWithIds.put(ResIds.ViewIds.card_container, 4);
    sViewsWithIds.put(ResIds.ViewIds.title_text, 5);
    sViewsWithIds.put(ResIds.ViewIds.first_progress_bar, 6);
    sViewsWithIds.put(ResIds.ViewIds.first_progress_text, 7);
    sViewsWithIds.put(ResIds.ViewIds.third_progress_bar, 8);
    sViewsWithIds.put(ResIds.ViewIds.third_progress_text, 9);
    sViewsWithIds.put(ResIds.ViewIds.second_progress_bar, 10);
    sViewsWithIds.put(ResIds.ViewIds.second_progress_text, 11);
    sViewsWithIds.put(ResIds.ViewIds.progress_subtitle, 12);
    sViewsWithIds.put(ResIds.ViewIds.progress_caption, 13);
    sViewsWithIds.put(ResIds.ViewIds.bottom_space, 14);
  }

  // views
  private final ConstraintLayout mRootLayout;

  /**
   * The image view in slot 1; it is used only for the intro animation call.
   */
  private final ImageView iconView;

  private final ConstraintLayout contentLayout;

  private final ConstraintLayout footerLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public TrackingCardOnBoardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Fifteen slots, indexes 0 to 14, matching the highest index used in sViewsWithIds.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes,
        sViewsWithIds));
  }

  private TrackingCardOnBoardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 1 reserves the single observer slot 0 that the refresh-state LiveData
    // uses.
    super(bindingComponent, root, 1
    , (TrackingCardOnBoardingProgressBar) bindings[6]
    , (TrackingCardOnBoardingProgressBar) bindings[10]
    , (TrackingCardOnBoardingProgressBar) bindings[8]
    , (CardView) bindings[4]
    , (Space) bindings[14]
    , (TextView) bindings[13]
    , (TextView) bindings[12]
    , (TextView) bindings[5]
    , (TextView) bindings[7]
    , (TextView) bindings[11]
    , (TextView) bindings[9]
    );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[2];
    this.contentLayout.setTag(null);
    this.footerLayout = (ConstraintLayout) bindings[3];
    this.footerLayout.setTag(null);
    setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // After construction this makes the first pass both animate the icon and apply visibility
      // (0x8 & 0xb is nonzero).
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the slot passed to updateLiveDataRegistration, so this case receives
    // refresh-state changes; any other id is reported as unhandled.
    switch (localFieldId) {
      case 0: {
        return onChangeProgressLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeProgressLiveData(androidx.lifecycle.MutableLiveData progressLiveData, int fieldId) {
    // Only a notification for the _all field id marks bit 0x1 and returns true; other field ids
    // leave the flags unchanged.
    if (fieldId == ResIds.BindingVariables._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setSummaryPresenter(BenefitDetailViewModel summaryPresenter) {
    // Only stores the presenter: there is no dirty bit, no property notification and no rebind
    // request, so setting it alone changes no view.
    this.mSummaryPresenter = summaryPresenter;
  }

  @Override
  public void setProgressPresenter(OnboardingViewModel progressPresenter) {
    this.mProgressPresenter = progressPresenter;
    synchronized (this) {
      // The presenter bit makes the next pass look up a possibly different LiveData and
      // re-register slot 0 against it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.garveno.daldevel.android.BR.progressPresenter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy-and-clear under the lock; a LiveData change arriving mid-pass sets 0x1 again and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.ui.onboarding2.OnboardingViewModel progressPresenter = this.mProgressPresenter;
    java.lang.Boolean progressPresenterRefreshStateValue = null;
    boolean notProgressPresenterRefreshStateValue = false;

    // Example: a LiveData change gives bits 0x1; 0x1 & 0xb = 0x1, so visibility is recomputed,
    // while 0x1 & 0x8 = 0, so the animation does not run again.
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.lifecycle.LiveData progressPresenterRefreshState = null;
      if (progressPresenter != null) {
        progressPresenterRefreshState = progressPresenter.getRefreshState();
      }
      // Runs on every qualifying pass, even with a null LiveData, so slot 0 always tracks the
      // current presenter's refresh state.
      updateLiveDataRegistration(0, progressPresenterRefreshState);

      if (progressPresenterRefreshState != null) {
        // The value can still be null if the LiveData has not been given one yet.
        progressPresenterRefreshStateValue = (java.lang.Boolean) progressPresenterRefreshState.getValue();
      }
      // safeUnbox turns null into false, so a null or false value gives true here and a true value
      // gives false.
      notProgressPresenterRefreshStateValue = !androidx.databinding.ViewDataBinding.safeUnbox(progressPresenterRefreshStateValue);
    }

    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on a full invalidate, which the constructor triggers once.
      app.ui2.ViewUtils.playIntroAnimation(this.iconView, true);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // The content layout receives the raw Boolean, which may be null, while the footer receives
      // the negated primitive computed above.
      app.ui2.ViewUtils.setVisibleOrGone(this.contentLayout, progressPresenterRefreshStateValue);
      app.ui2.ViewUtils.setVisibleOrGone(this.footerLayout, notProgressPresenterRefreshStateValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): progressPresenter.getRefreshState()
      flag 1 (0x2L): progressPresenter
      flag 3 (0x8L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for the summary and progress presenter ids and false for any other id.
    if (com.garveno.daldevel.android.BR.summaryPresenter == variableId) {
      setSummaryPresenter((BenefitDetailViewModel) variable);
    } else if (com.garveno.daldevel.android.BR.progressPresenter == variableId) {
      setProgressPresenter((OnboardingViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
