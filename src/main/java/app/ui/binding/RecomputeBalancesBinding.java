/*
 * Binds a BalanceSelectionViewModel to a balance selector view and a confirm button. Three
 * LiveData values from the model (applicable balances, selected balance, balances) are observed in
 * local slots 0 to 2, and a change in one sets its own dirty bit. setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings reads the flags once, re-fetches only the LiveData
 * whose mask matches, re-registers those observers, and then pushes values into the selector
 * through its static setters. The confirm button gets a ClickHandler built with this binding as
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garveno.paymentcardmodule.views.recompute.RecomputeBalancesSelectorView;

import expense.price.ui.ClickHandler;
import app.recompute.BalanceSelectionViewModel;
import app.res.BR;
import app.res.R;

public class RecomputeBalancesBinding extends RecomputeSelectorBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven slots in all: slots 3 to 6 are found by id, while slots 0 to 2 (root, selector
        // view, confirm button) are tag-mapped.
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.titleText, 6);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener listener;
    private long mDirtyFlags = -1L;

    public RecomputeBalancesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecomputeBalancesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the observer slots for the three LiveData fields that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (RecomputeBalancesSelectorView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Only tag-mapped views have their tags cleared; the toolbar and text views at id slots
        // are not touched.
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectorView.setTag(null);
        setRootTag(root);
        // listeners
        this.listener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask in executeBindings, so a full refresh re-reads all
            // three LiveData values and reattaches the listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports a real change to the base class, which then schedules a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onApplicableBalancesChanged((LiveData) object, fieldId);
            case 1:
                return onSelectedBalanceChanged((LiveData) object, fieldId);
            case 2:
                return onBalancesChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onApplicableBalancesChanged(LiveData applicableBalances, int fieldId) {
        // Only BR.all counts as a change; any other field id is ignored and returns false.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedBalanceChanged(LiveData selectedBalance, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBalancesChanged(LiveData balances, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BalanceSelectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // A new model invalidates every model-derived value, so 0x8 appears in every mask
            // except the listener-only 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List applicableBalancesGetValue = null;
        java.lang.String selectedBalanceGetValue = null;
        java.lang.String viewModelGetSelectedBalanceId = null;
        java.util.List balancesGetValue = null;
        app.recompute.BalanceSelectionViewModel viewModel = this.viewModel;
        LiveData applicableBalances = null;
        LiveData selectedBalance = null;
        LiveData balances = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 ties the default selection id to a new model or a full refresh. This value
            // is not LiveData, so no observer is registered for it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedBalanceId
                    viewModelGetSelectedBalanceId = viewModel.getSelectedBalanceId();
                }
            }
            // Example: a change in applicable balances sets 0x1. 0x1 & 0x19 is nonzero while 0x1 &
            // 0x1a, 0x1 & 0x1c and 0x1 & 0x18 are zero, so only this block and its matching setter
            // below run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.applicableBalances
                    applicableBalances = viewModel.getApplicableBalances();
                }
                // Registration runs even when applicableBalances is null, which drops any observer
                // left in slot 0 from a previous model.
                updateLiveDataRegistration(0, applicableBalances);


                if (applicableBalances != null) {
                    // read viewModel.applicableBalances.getValue()
                    applicableBalancesGetValue = (java.util.List) applicableBalances.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedBalance
                    selectedBalance = viewModel.getSelectedBalance();
                }
                updateLiveDataRegistration(1, selectedBalance);


                if (selectedBalance != null) {
                    // read viewModel.selectedBalance.getValue()
                    selectedBalanceGetValue = (java.lang.String) selectedBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.balances
                    balances = viewModel.getBalances();
                }
                updateLiveDataRegistration(2, balances);


                if (balances != null) {
                    // read viewModel.balances.getValue()
                    balancesGetValue = (java.util.List) balances.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only for 0x10, so the listener is attached on a full refresh and not on model
            // or LiveData changes.
            this.confirmButton.setOnClickListener(this.listener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Null values are passed through as well, for instance when the model or its LiveData
            // is missing.
            RecomputeBalancesSelectorView.setApplicableBalances(this.selectorView, applicableBalancesGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            RecomputeBalancesSelectorView.setApplicableBalances(this.selectorView, selectedBalanceGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            RecomputeBalancesSelectorView.setBenefits(this.selectorView, balancesGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs after the list setters in the same pass. It fires only for 0x18, so a LiveData
            // change alone does not reapply the default id.
            RecomputeBalancesSelectorView.setDefaultSelectionValue(this.selectorView, viewModelGetSelectedBalanceId);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.recompute.BalanceSelectionViewModel viewModel = this.viewModel;


        // A click with no model set does nothing; sourceId is ignored because only one handler is
        // created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearSelection();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            // A value of another type throws ClassCastException; other ids return false and store
            // nothing.
            setViewModel((BalanceSelectionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
