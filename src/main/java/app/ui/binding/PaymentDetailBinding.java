/*
 * Binds a reimbursement screen's views to a ReimbursementInfoViewModel. The view model's LiveData
 * list drives the button texts, the other texts, the visibility and a masked SEPA label, while
 * three ClickHandler listeners send taps back to the view model. Changes are stored as bits in
 * dirtyFlags: 1 for a LiveData value change, 2 for a replaced view model and 4 for a full
 * invalidation. executeBindings reads and clears these bits to choose which views to update. While
 * no view model is set, taps are dropped and every derived text id stays 0.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.payment.masking.PaymentMethodMasker;
import app.reimbursement.ReimbursementInfoViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;
import app.ui2.ViewUtils;
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA;
import com.garveno.paymentcardmodule.fragment.reimbursement.ReimbursementInfoEntryPointEnum;
import expense.price.ui.ClickHandler;

import java.util.List;

public class PaymentDetailBinding extends ButtonBarBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by id to slots 7 to 11 of the array that mapBindings fills; the constructor
     * reads slots 0 to 6 from the other views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.headerImage, 7);
        sViewsWithIds.put(ViewIds.contentContainer, 8);
        sViewsWithIds.put(ViewIds.detailsContainer, 9);
        sViewsWithIds.put(ViewIds.detailsIcon, 10);
        sViewsWithIds.put(ViewIds.footerContainer, 11);
    }

    private final ConstraintLayout rootLayout;
    private final TextView amountText;
    private final TextView titleText;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener tertiaryClickListener;
    private final View.OnClickListener secondaryClickListener;


    /**
     * Pending-change bits: 1 means the LiveData value changed, 2 means the view model was
     * replaced, 4 means a full invalidation. The -1 start value is replaced by 4 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PaymentDetailBinding(DataBindingComponent em_components, View root) {
        this(em_components, root, ViewDataBinding.mapBindings(em_components, root, 12, sIncludes, sViewsWithIds));
    }

    private PaymentDetailBinding(DataBindingComponent em_components, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That one slot, id 0, holds the view
        // model's LiveData, which executeBindings registers.
        super(em_components, root, 1
                , (Button) bindings[6]
                , (Button) bindings[5]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[10]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[4]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.buttonLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new ClickHandler(this, 2);
        this.tertiaryClickListener = new ClickHandler(this, 3);
        this.primaryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both the 7 mask and the 6 mask in executeBindings (4 & 7 = 4, 4 &
            // 6 = 4), so a full invalidation refreshes the texts, the visibility and the
            // listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with the BindingVariables.all field id sets the LiveData bit; any
     * other field id is ignored and reported as no change.
     */
    private boolean onChangeViewModelData(LiveData itemsAvailableLiveDataSource, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReimbursementInfoViewModel viewModel) {
        // Bit 2 marks the view model as replaced. requestRebind schedules executeBindings, which
        // registers the new view model's LiveData in slot 0.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _id, View _view) {
        switch (_id) {
            case 1: {
                ReimbursementInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull1) {
                    viewModel.triggerRecompute();
                }
                break;
            }
            case 2: {
                ReimbursementInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    viewModel.triggerLoad();
                }
                break;
            }
            case 3: {
                ReimbursementInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull2) {
                    LiveData liveDataSource = viewModel.getLiveData();
                    boolean ViewModelSelectedPaymentMethodIdJavaUtilListJavaLangStringNull = (liveDataSource) != (null);
                    if (ViewModelSelectedPaymentMethodIdJavaUtilListJavaLangStringNull) {
                        // The list is the LiveData's value at the moment of the tap, possibly
                        // null, and is passed on unchanged together with the view model's entry
                        // point.
                        List selectedIds = (List) liveDataSource.getValue();
                        viewModel.triggerAction(selectedIds, viewModel.getEntryPoint());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits for the next pass instead of being wiped here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReimbursementInfoViewModel viewModel = this.viewModel;
        // Any of the three bits triggers a full recompute of the LiveData-derived values; a
        // LiveData change alone gives 1 & 7 = 1, which is non-zero.
        long dirtyFlagsForA = (dirtyFlags & 7L);
        PaymentMethodSEPA selectedPaymentMethod = null;
        String maskedPaymentMethod = null;
        boolean hasItems;
        int amountTextRes;
        int titleTextRes;
        int secondButtonTextRes;
        boolean hideSecondButton;
        int firstButtonTextRes;
        if (dirtyFlagsForA != 0L) {
            LiveData liveDataSource;
            ReimbursementInfoEntryPointEnum entryPoint;
            if (viewModel != null) {
                liveDataSource = viewModel.getLiveData();
                entryPoint = viewModel.getEntryPoint();
            } else {
                liveDataSource = null;
                entryPoint = null;
            }
            // Keeps slot 0 observing the current view model's LiveData, so later value changes
            // reach onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, liveDataSource);
            List transactions;
            if (liveDataSource != null) {
                transactions = (List) liveDataSource.getValue();
            } else {
                transactions = null;
            }
            // Every value is derived from the same transactions list and entry point; without a
            // view model the ids stay 0 and hasItems stays false.
            if (viewModel != null) {
                firstButtonTextRes = viewModel.getPrimaryActionTextRes(transactions, entryPoint);
                selectedPaymentMethod = viewModel.getFirstPaymentMethod(transactions);
                hasItems = viewModel.hasItems(transactions);
                amountTextRes = viewModel.getSecondaryActionTextRes(transactions, entryPoint);
                titleTextRes = viewModel.getSubtitleRes(transactions, entryPoint);
            } else {
                firstButtonTextRes = 0;
                titleTextRes = 0;
                hasItems = false;
                amountTextRes = 0;
            }
            // Runs even when no view model is set, in which case the masker receives null.
            maskedPaymentMethod = PaymentMethodMasker.INSTANCE.maskSepa(selectedPaymentMethod);
            // secondButton is passed the negation of hasItems while buttonLayout is passed
            // hasItems itself, so the two always receive opposite values.
            hideSecondButton = !hasItems;
            // the second button's text depends only on the view model itself
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                secondButtonTextRes = viewModel.getTitleRes(entryPoint);
            } else {
                secondButtonTextRes = 0;
            }
        } else {
            secondButtonTextRes = 0;
            firstButtonTextRes = 0;
            titleTextRes = 0;
            hasItems = false;
            amountTextRes = 0;
            hideSecondButton = false;
        }

        // The listeners are final, so they are attached only when bit 4 is set. firstButton gets
        // handler 3 (action), secondButton gets handler 2 (load) and buttonLayout gets handler 1
        // (recompute).
        if ((dirtyFlags & 4L) != 0L) {
            this.firstButton.setOnClickListener(tertiaryClickListener);
            this.secondButton.setOnClickListener(secondaryClickListener);
            this.buttonLayout.setOnClickListener(primaryClickListener);
        }
        if (dirtyFlagsForA != 0L) {
            this.firstButton.setText(firstButtonTextRes);
            ViewUtils.setVisibleOrGone(this.secondButton, hideSecondButton);
            ViewUtils.setVisibleOrGone(this.buttonLayout, hasItems);
            this.amountText.setText(amountTextRes);
            this.titleText.setText(titleTextRes);
            TextViewBindingAdapter.setText(this.labelText, maskedPaymentMethod);
        }
        // Bit 2 or bit 4 updates the second button's text; when the flags are just 1, this step is
        // skipped and the text stays as it was.
        if ((dirtyFlags & 6L) != 0L) {
            this.secondButton.setText(secondButtonTextRes);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the BR viewModel id is accepted; any other id returns false, telling the caller
        // that the variable was not applied.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ReimbursementInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
