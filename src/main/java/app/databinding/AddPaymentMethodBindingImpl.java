/*
 * Binds the add-payment-method layout to an AddPaymentMethodViewModel: the button label follows
 * the view model's resolution-state LiveData, and the title and subtitle texts follow its
 * SEPA-support LiveData. Updates come in through setViewModel, invalidateAll, or LiveData
 * callbacks routed by onFieldChange. Each of these ORs a bit into mDirtyFlags under the instance
 * lock, and setViewModel and invalidateAll also request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the sources they cover, and writes only the affected views. The
 * button's click goes through a ClickPositionListener back into onItemClick, which forwards the
 * current payment type to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.listener.ClickPositionListener;
import app.resources.ConstantValues;
import app.resources.ViewIds;

import com.garveno.paymentcardaccountmodule.fragment.add.multi.AddPaymentMethodViewModel;
import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView;

/**
 * Generated binding implementation for {@link PaymentMethodSelectionBinding}.
 */
public class AddPaymentMethodBindingImpl extends PaymentMethodSelectionBinding implements ClickPositionListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array; slots 4 to 9 are filled by id, while the
     * constructor also reads slots 0 to 3 (the root and the three views whose tags it clears).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.scrollView, 5);
        sViewsWithIds.put(ViewIds.customAddingView, 6);
        sViewsWithIds.put(ViewIds.cardLayout, 7);
        sViewsWithIds.put(ViewIds.cardImage, 8);
        sViewsWithIds.put(ViewIds.cardExpiryText, 9);
    }

    private final ConstraintLayout sepaLayout;
    private final View.OnClickListener mCallback5;

    /**
     * Bit meanings: 1 resolution state emitted, 2 SEPA-support value emitted, 4 view model
     * replaced, 8 full rebind. The initial all-ones value is replaced by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AddPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 10 covers slots 0 to 9, the highest index cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }


    private AddPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the resolution-state LiveData
        // and slot 1 for the SEPA-support LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (CustomAddingPaymentMethodsView) bindings[6], (Button) bindings[3]
                , (ConstraintLayout) bindings[7], (ImageView) bindings[8]
                , (ScrollView) bindings[5], (Toolbar) bindings[4], (TextView) bindings[2]
                , (TextView) bindings[1], (TextView) bindings[9]);

        // Clears the tags that mapBindings used to find these views.
        this.addButton.setTag(null);
        this.sepaLayout = (ConstraintLayout) bindings[0];
        this.sepaLayout.setTag(null);
        this.titleText.setTag(null);
        this.cardNumberText.setTag(null);

        // setRootTag links the root view back to this binding so the binding can be looked up from
        // the view.
        setRootTag(root);

        // listeners
        mCallback5 = new ClickPositionListener(this, 1);

        // Sets only bit 8, so the first executeBindings computes every view and attaches the click
        // listener, which has source id 1 and is dispatched to onItemClick.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 lies inside every mask in executeBindings (0xd, 0xe,
            // 0xf and 0x8), so on its own it forces a full rebuild.
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class that this binding became dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateFlag((MutableLiveData) object, fieldId);

            case 1:
                return onChangeViewModelCardFlag((MutableLiveData) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelStateFlag(MutableLiveData liveDataSource, int fieldId) {
        // Only a whole-value change marks the label dirty; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == ConstantValues.ALL) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelCardFlag(MutableLiveData liveDataSource, int fieldId) {
        // Marks the title and subtitle group dirty (bit 2) on a whole-value change of the
        // SEPA-support LiveData.
        if (fieldId == ConstantValues.ALL) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(AddPaymentMethodViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 4 lies in both 0xd and 0xe, so a new view model refreshes the label, title and
            // subtitle and re-registers both LiveData sources. Because bit 4 is not in 0x8, the
            // click listener is not reattached.
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(ConstantValues.VIEW_MODEL);
        super.requestRebind();
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored, since this binding has a single click callback. The field is copied
        // once so that the null check and the calls see the same view model.
        AddPaymentMethodViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            LiveData<CustomAddingPaymentMethodsView.PaymentType> liveDataSource = viewModel.getResolutionState();

            if (liveDataSource != null) {
                CustomAddingPaymentMethodsView.PaymentType liveData = liveDataSource.getValue();
                // The value may be null if the LiveData has none yet; it is passed on as is.
                viewModel.notifyTypeSelected(liveData);
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Defaults that stay 0 when there is no view model.
        int methodsLabelRes = 0;
        int sepaSubtitle = 0;
        int sepaTitle = 0;
        long dirtyFlags;

        // Swap-and-clear under the lock: any flag raised after this point stays in mDirtyFlags for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        AddPaymentMethodViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0L) {
            LiveData<CustomAddingPaymentMethodsView.PaymentType> stateFlag = null;

            // 0xd = 8|4|1. Example: if only the resolution state emitted, flags are 0x1; 0x1 & 0xd
            // is nonzero, so the label is recomputed, while 0x1 & 0xe is 0, so the title and
            // subtitle are left untouched.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null)
                    stateFlag = viewModel.getResolutionState();

                // A null source (no view model) stops observing whatever slot 0 held; a non-null
                // one makes its later emissions reach onFieldChange with slot 0.
                updateLiveDataRegistration(0, stateFlag);

                CustomAddingPaymentMethodsView.PaymentType paymentState = null;

                if (stateFlag != null)
                    paymentState = stateFlag.getValue();

                if (viewModel != null)
                    methodsLabelRes = viewModel.getPaymentMethodLabelRes(paymentState);
                else
                    methodsLabelRes = 0;
            }

            // 0xe = 8|4|2: a full rebind, a new view model, or a SEPA-support emission.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<Boolean> cardFlag = null;

                if (viewModel != null)
                    cardFlag = viewModel.getSepaSupported();

                updateLiveDataRegistration(1, cardFlag);

                Boolean methodsPaymentFlag = null;

                if (cardFlag != null)
                    methodsPaymentFlag = cardFlag.getValue();

                // safeUnbox turns a null Boolean (no source or no value yet) into false.
                boolean isLoading = ViewDataBinding.safeUnbox(methodsPaymentFlag);

                if (viewModel != null) {
                    sepaSubtitle = viewModel.getSubtitleRes(isLoading);
                    sepaTitle = viewModel.getTitleRes(isLoading);
                }
            }
        }

        // Bit 8 only, so the listener is attached on full rebinds; onItemClick reads
        // this.viewModel at click time, so a later view model is still used.
        if ((dirtyFlags & 0x8L) != 0L)
            this.addButton.setOnClickListener(mCallback5);

        if ((dirtyFlags & 0xdL) != 0L)
            this.addButton.setText(methodsLabelRes);

        if ((dirtyFlags & 0xeL) != 0L) {
            this.titleText.setText(sepaTitle);
            this.cardNumberText.setText(sepaSubtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel variable id; any other id reports false.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((AddPaymentMethodViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
