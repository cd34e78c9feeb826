/*
 * Fills the wallet order bottom sheet from a WalletOrderInfoViewModel and the order LiveData it
 * exposes. setViewModel stores the model and sets bit 2, a new LiveData value sets bit 1 through
 * onFieldChange, and invalidateAll, also run by the constructor, sets bit 4. executeBindings
 * treats all three alike. It re-reads the LiveData from the model, re-registers it as local field
 * 0 and takes its current EmployeeWalletOrder. It then asks the model for every text, drawable and
 * visibility flag and writes them all to the views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.ViewUtils;
import app.wallet2.WalletOrderInfoViewModel;

public class WalletOrderBottomSheetBinding extends BottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    static {
        // Maps eight view ids to slots 17 to 24 of the 25-slot array; these views become
        // BottomSheetBinding fields, but executeBindings does not write to them. Slots 0 to 16
        // hold the views that are bound, and the private constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.ViewIds.order_drag_handle, 17);
        sViewsWithIds.put(ResIds.ViewIds.order_content, 18);
        sViewsWithIds.put(ResIds.ViewIds.order_value_text, 19);
        sViewsWithIds.put(ResIds.ViewIds.order_root, 20);
        sViewsWithIds.put(ResIds.ViewIds.order_amount_text, 21);
        sViewsWithIds.put(ResIds.ViewIds.order_note_text, 22);
        sViewsWithIds.put(ResIds.ViewIds.order_title_text, 23);
        sViewsWithIds.put(ResIds.ViewIds.order_status_text, 24);
    }

    // 1: order LiveData changed, 2: view model set, 4: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View divider;
    private final ConstraintLayout summaryLayout;
    private final View separator;
    private final ConstraintLayout detailsLayout;
    private final TextView amountLabel;
    private final TextView statusLabel;
    private final ConstraintLayout feeLayout;
    private final View feeDivider;
    private final ConstraintLayout totalLayout;

    public WalletOrderBottomSheetBinding(DataBindingComponent component, View view) {
        // 25 slots, indices 0 to 24, matching the highest slot in the id table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4. Since executeBindings() tests mask 7, this alone forces a complete
            // rebind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * The model itself is not registered as an observed field. Its changes reach the views only
     * when the LiveData, this setter or invalidateAll sets a bit.
     */
    @Override
    public void setViewModel(WalletOrderInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending LiveData or rebind bits. mViewModel is stored first, so the
            // next executeBindings() reads the new model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 -> {
                return onChangeOrderLiveData((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeOrderLiveData(LiveData OrderLiveData, int fieldId) {
        // Sets bit 1 only when fieldId equals _all; returning true makes ViewDataBinding request a
        // rebind.
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalletOrderInfoViewModel viewModel = mViewModel;
        // These defaults are what the views receive when viewModel is null: null texts and
        // drawables, and false for every flag passed to ViewUtils.setVisibleOrGone.
        boolean benefitMethodHasExpirationDate = false;
        boolean benefitMethodHasMultipleUnits = false;
        Drawable benefitMethodBenefitIcon = null;
        String benefitMethodSubtitle = null;
        String benefitMethodDate = null;
        String benefitMethodReference = null;
        String benefitMethodRedemptionPrice = null;
        String benefitMethodRedemptionTitle = null;
        String benefitMethodStatus = null;
        String benefitMethodSubtitleText = null;
        boolean benefitMethodHasMultipleUnitValue = false;
        Drawable benefitMethodBenefitIconPlaceholder = null;
        boolean benefitMethodHasBenefit = false;
        EmployeeWalletOrder value = null;
        LiveData OrderLiveData = null;

        // Bits 1, 2 and 4 share mask 7, so a LiveData update, a new model and a full rebind all
        // recompute every value. Example: an order update sets bit 1, 1 & 7 = 1, and all thirteen
        // model calls below run again with the new value.
        if ((dirtyFlags & 7L) != 0L) {


            // The LiveData is fetched on every pass and re-registered, so a model that returns a
            // different LiveData moves the observation to it. A null model or LiveData passes
            // null, which drops the previous observation. Updates are observed only while the
            // binding has a lifecycle owner set through setLifecycleOwner.
            OrderLiveData = viewModel != null ? viewModel.getViewModel() : null;
            updateLiveDataRegistration(0, OrderLiveData);


            if (OrderLiveData != null) {
                // getValue returns null while the LiveData holds no value, and the model calls
                // below then receive null.
                value = (EmployeeWalletOrder) OrderLiveData.getValue();
            }
            if (viewModel != null) {
                benefitMethodSubtitle = viewModel.getTotalText(value);
                // getBenefitIcon, getCreditedAtLocalizedText and getBenefitIconPlaceholder also
                // take the root view's context.
                benefitMethodBenefitIcon = viewModel.getBenefitIcon(getRoot().getContext(), value);
                benefitMethodHasExpirationDate = viewModel.hasExpirationDate(value);
                benefitMethodDate = viewModel.getUnitNumberText(value);
                benefitMethodReference = viewModel.getCreditedAtText(value);
                benefitMethodHasMultipleUnits = viewModel.hasMultipleUnits(value);
                benefitMethodRedemptionTitle = viewModel.getCreditedAtLocalizedText(getRoot().getContext(), value);
                benefitMethodHasMultipleUnitValue = viewModel.hasMultipleUnitValue(value);
                benefitMethodRedemptionPrice = viewModel.getExpirationText(value);
                benefitMethodStatus = viewModel.getBenefitName(value);
                benefitMethodBenefitIconPlaceholder = viewModel.getBenefitIconPlaceholder(getRoot().getContext(), value);
                benefitMethodSubtitleText = viewModel.getUnitPriceText(value);
                benefitMethodHasBenefit = viewModel.hasBenefit(value);
            }
        }
        if ((dirtyFlags & 7L) != 0L) {

            // Values fan out as follows. getBenefitIcon goes to the icon image and
            // getBenefitIconPlaceholder to its background. hasMultipleUnitValue drives divider and
            // summaryLayout, hasExpirationDate drives separator and detailsLayout, hasBenefit
            // drives feeLayout, and hasMultipleUnits drives feeDivider and totalLayout.
            // getTotalText goes to amountLabel and getBenefitName to both statusLabel and
            // dateText. getUnitPriceText goes to subtitleText, getExpirationText to referenceText,
            // getUnitNumberText to footerText, getCreditedAtText to labelText and
            // getCreditedAtLocalizedText to actionText.
            ImageViewBindingAdapter.setImageDrawable(this.icon, benefitMethodBenefitIcon);
            ViewBindingAdapter.setBackground(this.icon, benefitMethodBenefitIconPlaceholder);
            ViewUtils.setVisibleOrGone(this.divider, benefitMethodHasMultipleUnitValue);
            ViewUtils.setVisibleOrGone(this.summaryLayout, benefitMethodHasMultipleUnitValue);
            ViewUtils.setVisibleOrGone(this.separator, benefitMethodHasExpirationDate);
            ViewUtils.setVisibleOrGone(this.detailsLayout, benefitMethodHasExpirationDate);
            TextViewBindingAdapter.setText(this.amountLabel, benefitMethodSubtitle);
            TextViewBindingAdapter.setText(this.statusLabel, benefitMethodStatus);
            ViewUtils.setVisibleOrGone(this.feeLayout, benefitMethodHasBenefit);
            ViewUtils.setVisibleOrGone(this.feeDivider, benefitMethodHasMultipleUnits);
            ViewUtils.setVisibleOrGone(this.totalLayout, benefitMethodHasMultipleUnits);
            TextViewBindingAdapter.setText(this.subtitleText, benefitMethodSubtitleText);
            TextViewBindingAdapter.setText(this.dateText, benefitMethodStatus);
            TextViewBindingAdapter.setText(this.referenceText, benefitMethodRedemptionPrice);
            TextViewBindingAdapter.setText(this.footerText, benefitMethodDate);
            TextViewBindingAdapter.setText(this.labelText, benefitMethodReference);
            TextViewBindingAdapter.setText(this.actionText, benefitMethodRedemptionTitle);
        }
    }

    private WalletOrderBottomSheetBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go to BottomSheetBinding in its parameter order: 20 root, 18 content, 17 drag
        // handle, 1 icon, then the TextViews from 23 (title) through 5 (action).
        super(component, view, 1
                , (CoordinatorLayout) bindings[20], (LinearLayout) bindings[18], (BottomSheetDragHandleView) bindings[17],
                (ImageView) bindings[1], (TextView) bindings[23], (TextView) bindings[13], (TextView) bindings[21],
                (TextView) bindings[7], (TextView) bindings[24], (TextView) bindings[16], (TextView) bindings[22],
                (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[19], (TextView) bindings[5]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[11];
        this.divider.setTag(null);
        this.summaryLayout = (ConstraintLayout) bindings[12];
        this.summaryLayout.setTag(null);
        this.separator = (View) bindings[14];
        this.separator.setTag(null);
        this.detailsLayout = (ConstraintLayout) bindings[15];
        this.detailsLayout.setTag(null);
        this.amountLabel = (TextView) bindings[2];
        this.amountLabel.setTag(null);
        this.statusLabel = (TextView) bindings[3];
        this.statusLabel.setTag(null);
        this.feeLayout = (ConstraintLayout) bindings[6];
        this.feeLayout.setTag(null);
        this.feeDivider = (View) bindings[8];
        this.feeDivider.setTag(null);
        this.totalLayout = (ConstraintLayout) bindings[9];
        this.totalLayout.setTag(null);
        // Tags are cleared only on inherited views that executeBindings writes; titleText,
        // amountText, statusText, noteText and valueText come from the id table and are left
        // untouched here.
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.referenceText.setTag(null);
        this.footerText.setTag(null);
        this.labelText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        // Runs last so the first pass finds every private view field assigned. If setViewModel has
        // not been called before that pass, it writes the null and false defaults.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; the cast throws ClassCastException if the variable is
        // not a WalletOrderInfoViewModel.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((WalletOrderInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
