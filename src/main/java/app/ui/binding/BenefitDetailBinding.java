/*
 * Binds a benefit detail screen to a BenefitDetailViewModel. The constructor maps the inflated
 * layout's views into an indexed array, and four LiveData sources on the view model are observed
 * through local field slots 0 to 3. A source change, a new view model or invalidateAll sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose group is dirty, drawing benefit texts, lists and visibilities
 * from BenefitDisplayHelper. The two button clicks are routed through ClickHandler back to
 * onClick, which forwards them to the view model.
 */
package app.ui.binding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garveno.backendlibrary.models.Money;
import com.garveno.backendlibrary.models.daldevel.Employee;
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;
import com.garveno.backendlibrary.models.daldevel.EmployeeLimitBalance;
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletBalance;
import com.garveno.yoopiescustomview.multipleprogressbarbalance.MultipleProgressBarBalance;

import eightbitlab.com.blurview.BlurView;

import adapters.RecyclerBindingAdapters;
import benefit.BenefitDetailViewModel;
import benefit.BenefitDisplayHelper;
import expense.price.ui.ClickHandler;
import resources.BindingVariables;
import resources.ViewIds;
import app.ui2.ViewUtils;

import java.util.List;

public class BenefitDetailBinding extends PaymentCardDetailBinding implements ClickHandler.Listener {
    /**
     * Null means the layout has no included layouts to pass to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to fixed slots 15 to 32 of the bindings array,
     * while slots 0 to 14 hold the tagged views. These slot numbers must match the casts in the
     * private constructor, or the wrong view gets cast and passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.appBarLayout, 15);
        sViewsWithIds.put(ViewIds.collapsingToolbarLayout, 16);
        sViewsWithIds.put(ViewIds.toolbar, 17);
        sViewsWithIds.put(ViewIds.firstCardView, 18);
        sViewsWithIds.put(ViewIds.firstConstraintLayout, 19);
        sViewsWithIds.put(ViewIds.secondConstraintLayout, 20);
        sViewsWithIds.put(ViewIds.firstTextView, 21);
        sViewsWithIds.put(ViewIds.thirdConstraintLayout, 22);
        sViewsWithIds.put(ViewIds.secondTextView, 23);
        sViewsWithIds.put(ViewIds.firstLinearLayout, 24);
        sViewsWithIds.put(ViewIds.secondLinearLayout, 25);
        sViewsWithIds.put(ViewIds.secondCardView, 26);
        sViewsWithIds.put(ViewIds.imageView, 27);
        sViewsWithIds.put(ViewIds.thirdTextView, 28);
        sViewsWithIds.put(ViewIds.blurView, 29);
        sViewsWithIds.put(ViewIds.space, 30);
        sViewsWithIds.put(ViewIds.fourthConstraintLayout, 31);
        sViewsWithIds.put(ViewIds.recyclerView, 32);
    }

    /**
     * Created once in the constructor with source id 1, so its clicks reach the first case of
     * onClick. It is attached to the first button only in the 0x20 pass of executeBindings.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Same as mCallback1 but with source id 2, attached to the second button.
     */
    private final View.OnClickListener mCallback2;

    /**
     * Dirty bits: 0x1 second-button visibility (slot 0), 0x2 money (slot 1), 0x4 first-button
     * visibility (slot 2), 0x8 benefit (slot 3), 0x10 view model replaced, 0x20 full rebind. The
     * start value of -1 sets every bit, so the first pass binds everything. All reads and writes
     * happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public BenefitDetailBinding(DataBindingComponent bindingComponent,
                                View root) {
        // 33 is the total slot count: 15 tagged views (0 to 14) plus 18 id-mapped views (15 to
        // 32).
        this(bindingComponent, root,
          ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private BenefitDetailBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // The 4 is the number of observed local fields, matching the slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4,
          (AppBarLayout) bindings[15],
          (Button) bindings[13],
          (Button) bindings[14],
          (CollapsingToolbarLayout) bindings[16],
          (ConstraintLayout) bindings[31],
          (CoordinatorLayout) bindings[0],
          (LinearLayout) bindings[24],
          (CardView) bindings[26],
          (ConstraintLayout) bindings[1],
          (BlurView) bindings[29],
          (LinearLayout) bindings[25],
          (CardView) bindings[18],
          (ConstraintLayout) bindings[19],
          (ConstraintLayout) bindings[20],
          (ConstraintLayout) bindings[22],
          (TextView) bindings[11],
          (MultipleProgressBarBalance) bindings[8],
          (MultipleProgressBarBalance) bindings[5],
          (RecyclerView) bindings[32],
          (Space) bindings[30],
          (Toolbar) bindings[17],
          (TextView) bindings[4],
          (TextView) bindings[3],
          (TextView) bindings[21],
          (TextView) bindings[23],
          (TextView) bindings[12],
          (ImageView) bindings[27],
          (TextView) bindings[28],
          (TextView) bindings[6],
          (TextView) bindings[7],
          (TextView) bindings[10],
          (TextView) bindings[9],
          (TextView) bindings[2]);
        // Each tagged view has its binding tag cleared once it has been mapped into the array.
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView5.setTag(null);
        this.mTextView18.setTag(null);
        this.mboundView07.setTag(null);
        this.mboundView51.setTag(null);
        this.statusTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.mTextViewBa.setTag(null);
        this.limitTextView.setTag(null);
        this.limitDetailTextView.setTag(null);
        this.amountExtraTextView.setTag(null);
        this.amountFooterTextView.setTag(null);
        this.headerTextView.setTag(null);
        // Links this binding to the root view so the data binding library can find it from the
        // view.
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes and zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20. Every group mask in executeBindings includes 0x20, so this single bit
            // reruns all groups plus the one-time listener and background setup. The value is
            // assigned rather than ORed because 0x20 already covers all other bits.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(BenefitDetailViewModel viewModel) {
        // Bit 0x10 is part of each group mask 0x31, 0x32, 0x34 and 0x38. A new view model
        // therefore makes the next pass re-read all four LiveData sources and move each observer
        // registration to the new instances.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids match the numbers given to ClickHandler in the constructor. A click that
        // arrives while no view model is set does nothing.
        switch (sourceId) {
            case 1: {
                BenefitDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFirstButtonClick();
                }
                break;
            }
            case 2: {
                BenefitDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSecondButtonClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 second-button
        // visibility, 1 money, 2 first-button visibility, 3 benefit. Returning true marks a change
        // the library acts on, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBenefitLive((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoadingLive((MutableLiveData<Money>) object, fieldId);
            case 2:
                return onChangeViewModelLimitsLive((LiveData<Boolean>) object, fieldId);
            case 3:
                return castToMutableLiveData((MutableLiveData<EmployeeBenefit>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles slot 3, the benefit. A whole-object change (_all) marks the benefit group dirty with
     * 0x8, and other field ids are ignored.
     */
    private boolean castToMutableLiveData(MutableLiveData<EmployeeBenefit> viewModelCanHaveLimitsInternal, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the first-button visibility, by setting 0x4.
     */
    private boolean onChangeViewModelLimitsLive(LiveData<Boolean> viewModelLimitsLive, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, the second-button visibility, by setting 0x1.
     */
    private boolean onChangeViewModelBenefitLive(LiveData<Boolean> viewModelBenefitLive, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the money value, by setting 0x2.
     */
    private boolean onChangeViewModelLoadingLive(MutableLiveData<Money> viewModelLoadingLive, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BenefitDetailViewModel viewModel = mViewModel;
        List<EmployeeLimitBalance> limits = null;
        Boolean secondButtonVisible = null;
        boolean hasMoney = false;
        Boolean firstButtonVisible = null;
        EmployeeBenefit benefit = null;
        boolean balanceBarVisible = false;
        boolean repartitionVisible = false;
        Spannable benefitText = null;
        boolean statusVisible = false;
        boolean hasWallet = false;
        String amountLabel = null;
        List balanceItems = null;
        String headerText = null;
        boolean repartitionMode = false;
        String limitText = null;
        String titleText = null;
        String limitDetailText = null;
        List repartitionItems = null;
        String statusText = null;

        // 0x3f covers the six stored bits. Bits 0x40 and 0x80 are only ever added to the local
        // copy further down.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                // With a null view model, a null source is registered, which drops any earlier
                // observer for slot 0.
                LiveData<Boolean> secondButtonVisibleLive = viewModel != null ? viewModel.getSecondButtonVisible() : null;
                updateLiveDataRegistration(0, secondButtonVisibleLive);
                if (secondButtonVisibleLive != null) {
                    secondButtonVisible = secondButtonVisibleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<Money> moneyLive = viewModel != null ? viewModel.getMoney() : null;
                updateLiveDataRegistration(1, moneyLive);
                // Only whether a money value is present matters. For example, a null value gives
                // false and hides all three amount views below.
                hasMoney = (moneyLive != null ? moneyLive.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<Boolean> firstButtonVisibleLive = viewModel != null ? viewModel.getFirstButtonVisible() : null;
                updateLiveDataRegistration(2, firstButtonVisibleLive);
                if (firstButtonVisibleLive != null) {
                    firstButtonVisible = firstButtonVisibleLive.getValue();
                }
            }
            // The employee is read here but not observed, so a change to it only shows when 0x8,
            // 0x10 or 0x20 reruns this group.
            if ((dirtyFlags & 0x38L) != 0L) {
                Employee employee = null;
                LiveData<EmployeeBenefit> benefitLive = null;
                if (viewModel != null) {
                    employee = viewModel.getEmployee();
                    benefitLive = viewModel.getBenefit();
                }
                updateLiveDataRegistration(3, benefitLive);
                if (benefitLive != null) {
                    benefit = benefitLive.getValue();
                }
                BenefitDisplayHelper helper = BenefitDisplayHelper.INSTANCE;
                balanceBarVisible = helper.isBalanceBarVisible(benefit);
                amountLabel = helper.getAmountLabel(benefit);
                balanceItems = helper.getBalanceItems(benefit);
                headerText = helper.getHeaderText(benefit);
                repartitionMode = helper.isRepartitionMode(benefit);
                limitText = helper.getLimitText(benefit);
                repartitionVisible = helper.isRepartitionVisible(benefit, employee);
                titleText = helper.getTitleText(benefit);
                limitDetailText = helper.getLimitDetailText(benefit);
                repartitionItems = helper.getRepartitionItems(benefit);
                statusText = helper.getStatusText(benefit);
                boolean statusHidden = helper.isStatusHidden(benefit);
                // Needs the root view's context to build the Spannable.
                benefitText = viewModel != null ? viewModel.getBenefitText(getRoot().getContext(), benefit, employee) : null;
                EmployeeWalletBalance wallet = benefit != null ? benefit.getWallet() : null;
                statusVisible = !statusHidden;
                hasWallet = wallet != null;
                // 0x80: the benefit has a wallet, 0x40: it has none
                if (hasWallet) {
                    // These wallet bits live only in the local copy and decide the limits
                    // visibility below.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        boolean limitsVisible;
        // Trace: with a wallet and a limits list of two items the result is true, and with an
        // empty list it is false. A null list or a null benefit gives isEmpty as false, so the
        // result is true.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (benefit != null) {
                limits = benefit.getLimits();
            }
            limitsVisible = !(limits != null ? limits.isEmpty() : false);
        } else {
            limitsVisible = false;
        }
        // Without a wallet the limit views are hidden. When this group did not run the value is
        // unused, because limit views are only updated inside the 0x38 block.
        if ((dirtyFlags & 0x38L) != 0L) {
            if (!hasWallet) {
                limitsVisible = false;
            }
        } else {
            limitsVisible = false;
        }

        // Each view block below runs under the same mask as the group that computed its values.
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewUtils.setVisibleOrGone(this.mboundView1, firstButtonVisible);
        }
        // Bit 0x20 comes only from invalidateAll or the initial -1. Listeners and the background
        // are therefore set once per full invalidation, not on each view-model or data change.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback2);
            ViewBindingAdapter.setBackground(this.mboundView5,
              Converters.convertColorToDrawable(BenefitDisplayHelper.INSTANCE.getBackgroundColor(getRoot().getContext())));
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            ViewUtils.setVisibleOrGone(this.mboundView2, secondButtonVisible);
        }
        // The single hasMoney value drives the label and both amount text views together.
        if ((dirtyFlags & 0x32L) != 0L) {
            ViewUtils.setVisibleOrGone(this.mTextView18, hasMoney);
            ViewUtils.setVisibleOrGone(this.amountExtraTextView, hasMoney);
            ViewUtils.setVisibleOrGone(this.amountFooterTextView, hasMoney);
        }
        // All of these views depend on the benefit. A null benefit is passed as null to every
        // helper call, which yields their values for a missing benefit.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.mTextView18, amountLabel);
            RecyclerBindingAdapters.setItems(this.mboundView07, balanceItems);
            ViewUtils.setVisibleOrGone(this.mboundView07, balanceBarVisible);
            RecyclerBindingAdapters.setItems(this.mboundView51, repartitionItems);
            this.mboundView51.setRepartitionMode(repartitionMode);
            ViewUtils.setVisibleOrGone(this.mboundView51, repartitionVisible);
            ViewUtils.setVisibleOrGone(this.statusTextView, statusVisible);
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
            TextViewBindingAdapter.setText(this.titleTextView, titleText);
            TextViewBindingAdapter.setText(this.mTextViewBa, benefitText);
            ViewUtils.setVisibleOrGone(this.limitTextView, limitsVisible);
            TextViewBindingAdapter.setText(this.limitTextView, limitText);
            ViewUtils.setVisibleOrGone(this.limitDetailTextView, limitsVisible);
            TextViewBindingAdapter.setText(this.limitDetailTextView, limitDetailText);
            TextViewBindingAdapter.setText(this.headerTextView, headerText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is supported. Any other id returns false, telling the caller
        // the variable was not set.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((BenefitDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
