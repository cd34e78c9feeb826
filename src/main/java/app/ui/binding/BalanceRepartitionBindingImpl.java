/*
 * Binds a benefit, held in the view model's LiveData, to the balance repartition views: the
 * company and employee shares, their percentages and labels, dates, amounts and which rows are
 * visible. Changes reach the screen in two steps. First, setViewModel, a LiveData change or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. Later, executeBindings takes and
 * clears those bits under the lock and reapplies only the groups they cover. Every value is
 * computed afresh through view model methods and kept only in locals, and a tap on the card calls
 * the view model's showLoader.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.StringIds;
import app.ViewIds;
import app.balanceinfo.BalanceInfoViewModel;
import app.ui2.ViewUtils;
import expense.price.ui.ClickHandler;
import balance.AmountViews;

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;
import com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView;

public class BalanceRepartitionBindingImpl extends BalanceRepartitionBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that carry no binding expression to their slots in the bindings array,
   * 16 to 24, which come after the slots for bound views.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Unnamed views sit at slots 0, 4, 6, 7, 9, 10, 12, 13 and 15 of the bindings array. Apart from
   * the root, the executeBindings code shows or hides each of them, and slot 15, the card, also
   * receives the click listener.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView10;
  @NonNull
  private final View mboundView12;
  @NonNull
  private final ConstraintLayout mboundView13;
  @NonNull
  private final CardView mboundView15;
  @NonNull
  private final ConstraintLayout mboundView4;
  @NonNull
  private final View mboundView6;
  @NonNull
  private final ConstraintLayout mboundView7;
  @NonNull
  private final View mboundView9;
  /**
   * Created once in the constructor and attached to the card each time the static group of
   * bindings runs.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  // Bit 0: benefit LiveData, bit 1: view model, bit 2: static bindings.
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.benefitToolbar, 16);
    sViewsWithIds.put(ViewIds.benefitCoordinator, 17);
    sViewsWithIds.put(ViewIds.benefitHeaderText, 18);
    sViewsWithIds.put(ViewIds.benefitDivider, 19);
    sViewsWithIds.put(ViewIds.benefitContentLayout, 20);
    sViewsWithIds.put(ViewIds.benefitBalanceText, 21);
    sViewsWithIds.put(ViewIds.benefitNoteText, 22);
    sViewsWithIds.put(ViewIds.benefitDetailText, 23);
    sViewsWithIds.put(ViewIds.benefitSummaryText, 24);
  }

  /**
   * mapBindings walks the inflated root and fills a 25-slot array, one slot per tagged or
   * id-carrying view; the private constructor then casts those slots into fields.
   */
  public BalanceRepartitionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
         ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  /**
   * The third super argument, 1, is the number of observed fields: only the benefit LiveData,
   * watched as local field 0.
   */
  private BalanceRepartitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
	  , (BalanceRepartitionView) bindings[5]
	  , (CoordinatorLayout) bindings[17]
	  , (LinearLayout) bindings[20]
	  , (TextView) bindings[14]
	  , (View) bindings[3]
	  , (View) bindings[19]
	  , (Toolbar) bindings[16]
	  , (TextView) bindings[23]
	  , (TextView) bindings[11]
	  , (TextView) bindings[1]
	  , (TextView) bindings[22]
	  , (TextView) bindings[8]
	  , (TextView) bindings[18]
	  , (TextView) bindings[2]
	  , (TextView) bindings[21]
	  , (TextView) bindings[24]
      );
    // These views were found through their tags during mapping, so clearing the tags now frees
    // them for other code.
    this.balanceRepartitionView.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (ConstraintLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (ConstraintLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView15 = (CardView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView4 = (ConstraintLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (ConstraintLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (View) bindings[9];
    this.mboundView9.setTag(null);
    this.participationDivider.setTag(null);
    this.amountText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.totalText.setTag(null);
    // Links the root view to this binding so the binding can be retrieved from the view later.
    setRootTag(root);
    // The 1 here is the sourceId that onClick receives; onClick ignores it because this layout has
    // only one click target.
    this.mCallback1 = new ClickHandler(this, 1);
    // Sets bit 2 and requests the first bind. Bit 2 passes all three masks in executeBindings (4 &
    // 7, 4 & 4 and 4 & 6 are all non-zero), so the first pass runs every group.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings, and again after any change
      // that sets a bit.
      if (mDirtyFlags != 0) {
	return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 2 is set, yet it also passes the benefit mask 0x7 and the card-visibility mask
        // 0x6, so one invalidation reruns every group.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field 0 is the benefit LiveData registered in executeBindings; no other observed field
    // exists.
    switch (localFieldId) {
      case 0 :
        return onChangeBenefitLiveData((LiveData) object, fieldId);
      default:
        return false;
    }
  }

    private boolean onChangeBenefitLiveData(LiveData benefitLiveData, int fieldId) {
        // Only a change to the whole object counts. Returning true tells the base class the
        // binding is dirty and should be rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public void setViewModel(@Nullable BalanceInfoViewModel viewModel) {
    // The field is written before the bit is set, so the rebind this call schedules reads the new
    // model.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, @Nullable View callbackArg0) {
    // The model is copied to a local once, so the null check and the call use the same reference
    // even if setViewModel runs in between. With no model set, the tap does nothing.
    BalanceInfoViewModel viewModelLocal = viewModel;
    if (viewModelLocal != null) {
        viewModelLocal.showLoader();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed under the lock. A change that arrives during binding then
    // sets fresh bits and is bound on the next pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BalanceInfoViewModel viewModelLocal = viewModel;
    // If any of bits 0 to 2 is set, the benefit values must be recomputed. For example, a LiveData
    // change alone gives 1 & 7 = 1, a new view model gives 2 & 7 = 2, and invalidateAll gives 4 &
    // 7 = 4.
    long benefitDirtyFlags = dirtyFlags & 0x7L;
    float companyParticipation = 0.0F;
    String weekendText = null;
    String companyParticipationPercent = null;
    Boolean hasEndDate;
    int accentColor;
    float employeeShare;
    boolean hasActiveOnWeekend;
    boolean companyParticipationShown;
    String endDateText;
    String balanceName;
    boolean featureEnabled;
    String fundingIntervalLabel;
    String employeePercent;
    String formattedAmount;
    Boolean hasFundingInterval;

    if (benefitDirtyFlags != 0) {
        LiveData benefitLiveData;
        if (viewModelLocal != null) {
            benefitLiveData = viewModelLocal.getBenefitLiveData();
        } else {
            benefitLiveData = null;
        }
        // Moves the observer to whichever LiveData the current model exposes, or drops it when
        // there is none, so later value changes come back as local field 0.
        updateLiveDataRegistration(0, benefitLiveData);

        EmployeeBenefit benefitValue;
        // A model without LiveData, or LiveData that holds no value yet, yields a null benefit,
        // and that null is still passed to the getters below.
        if (benefitLiveData != null) {
            benefitValue = (EmployeeBenefit) benefitLiveData.getValue();
        } else {
            benefitValue = null;
        }

        if (viewModelLocal != null) {
            // Values that depend on a context (weekend text, accent colour and interval label) are
            // resolved against the root view's context.
            weekendText = viewModelLocal.getWeekendText(this.getRoot().getContext(), benefitValue);
            companyParticipationShown = viewModelLocal.isCompanyParticipationShown(benefitValue);
            companyParticipationPercent = viewModelLocal.getCompanyParticipationPercent(benefitValue);
            formattedAmount = viewModelLocal.getFormattedAmount(benefitValue);
            hasEndDate = viewModelLocal.hasEndDate(benefitValue);
            accentColor = viewModelLocal.getAccentColor(this.getRoot().getContext(), benefitValue);
            fundingIntervalLabel = viewModelLocal.getFundingIntervalLabel(this.getRoot().getContext(), benefitValue);
            employeeShare = viewModelLocal.getEmployeeShare(benefitValue);
            hasFundingInterval = viewModelLocal.hasFundingInterval(benefitValue);
            companyParticipation = viewModelLocal.getCompanyParticipation(benefitValue);
            endDateText = viewModelLocal.getEndDateText(benefitValue);
            balanceName = viewModelLocal.getBalanceName(benefitValue);
            employeePercent = viewModelLocal.getEmployeePercent(benefitValue);
            hasActiveOnWeekend = viewModelLocal.hasActiveOnWeekend(benefitValue);
        } else {
            employeeShare = 0.0F;
            companyParticipation = 0.0F;
            fundingIntervalLabel = null;
            formattedAmount = null;
            hasEndDate = null;
            hasFundingInterval = null;
            endDateText = null;
            balanceName = null;
            employeePercent = null;
            companyParticipationShown = false;
            accentColor = 0;
            hasActiveOnWeekend = false;
        }
        // featureEnabled is read only when bit 1 or bit 2 is set. A LiveData-only change
        // (dirtyFlags 1) gives 1 & 6 = 0, so featureEnabled stays false, and the visibility step
        // that uses it is skipped by the same mask.
        if ((dirtyFlags & 0x6L) != 0 && viewModelLocal != null) {
            featureEnabled = viewModelLocal.isFeatureEnabled();
        } else {
            featureEnabled = false;
        }
    } else {
        employeeShare = 0.0F;
        fundingIntervalLabel = null;
        formattedAmount = null;
        employeePercent = null;
        endDateText = null;
        balanceName = null;
        hasFundingInterval = null;
        hasEndDate = null;
        accentColor = 0;
        hasActiveOnWeekend = false;
        featureEnabled = false;
        companyParticipationShown = false;
    }

    // The repartition view gets the company share as the supported part and the employee share as
    // the surcharged part, each with its accent colour and percentage text.
    if (benefitDirtyFlags != 0) {
        AmountViews.setAccentColor(this.balanceRepartitionView, accentColor);
        AmountViews.setSupportedAmount(this.balanceRepartitionView, companyParticipation);
        AmountViews.setSupportedText(this.balanceRepartitionView, companyParticipationPercent);
        AmountViews.setSurchargedAmount(this.balanceRepartitionView, employeeShare);
        AmountViews.setSurchargedText(this.balanceRepartitionView, employeePercent);
        TextViewBindingAdapter.setText(this.titleText, weekendText);
        // Each row and its separator share one flag, so they appear and disappear together: end
        // date drives slots 9 and 10, weekend drives 12 and 13, interval drives 6 and 7, and
        // participation drives slot 4 and the participation divider.
        ViewUtils.setVisible(this.mboundView10, hasEndDate);
        ViewUtils.setVisible(this.mboundView12, hasActiveOnWeekend);
        ViewUtils.setVisible(this.mboundView13, hasActiveOnWeekend);
        ViewUtils.setVisible(this.mboundView4, companyParticipationShown);
        ViewUtils.setVisible(this.mboundView6, hasFundingInterval);
        ViewUtils.setVisible(this.mboundView7, hasFundingInterval);
        ViewUtils.setVisible(this.mboundView9, hasEndDate);
        ViewUtils.setVisible(this.participationDivider, companyParticipationShown);
        TextViewBindingAdapter.setText(this.amountText, endDateText);
        TextViewBindingAdapter.setText(this.dateText, balanceName);
        TextViewBindingAdapter.setText(this.statusText, fundingIntervalLabel);
        TextViewBindingAdapter.setText(this.totalText, formattedAmount);
    }
    // Only invalidateAll sets bit 2, so the fixed resource labels and the card's click listener
    // are applied on the first bind and on each full invalidation, not on data changes.
    if ((dirtyFlags & 0x4L) != 0) {
        BalanceRepartitionView supportedView = this.balanceRepartitionView;
        AmountViews.setSupportedLabel(supportedView, supportedView.getResources().getString(StringIds.supported));
        BalanceRepartitionView surchargedView = this.balanceRepartitionView;
        AmountViews.setSurchargedLabel(surchargedView, surchargedView.getResources().getString(StringIds.surcharged));
        this.mboundView15.setOnClickListener(this.mCallback1);
    }
    // The card's visibility depends only on the model's feature flag, so it is refreshed for a new
    // model or a full invalidation but not when the benefit changes.
    if ((dirtyFlags & 0x6L) != 0) {
        ViewUtils.setVisible(this.mboundView15, featureEnabled);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false, telling the caller this layout does not declare it. A
    // non-null value of the wrong type fails at the cast.
    if (com.garveno.daldevel.android.BR.viewModel == variableId) {
      setViewModel((BalanceInfoViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
