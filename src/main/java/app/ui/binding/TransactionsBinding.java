/*
 * Binds a TransactionsObservable to the transactions layout. setViewModel registers the model in
 * observable slot 0 and requests a rebind. executeBindings puts the model's ChargesAdapter into
 * the RecyclerView, and a click on emptyText calls the model's onCloseClicked. Bit 0x1 of
 * mDirtyFlags marks the model and 0x2 a full rebind; the adapter is reset on either bit, the
 * listener only on 0x2.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import app.adapters.ChargesAdapter;

import com.garveno.paymentcardmodule.fragment.debt.transactions.TransactionsObservable;

import res.R;
import res.ResIds;

public class TransactionsBinding extends TransactionsBindingBase implements expense.price.ui.ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.appBarLayout fills slot 3, which the constructor passes to the superclass as its
        // FrameLayout.
        sViewsWithIds.put(R.id.appBarLayout, 3);
    }

    private final android.widget.LinearLayout rootLayout3;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    private final android.widget.TextView emptyText;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public TransactionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There are four slots: 0 is the LinearLayout root, 1 the RecyclerView, 2 the TextView and
        // 3 the view found by id.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(TransactionsObservable ViewModel, int fieldId) {
        // Only the _all field id marks the model dirty; any other id returns false.
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full rebind also resets the adapter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ResIds.BindingVariables.viewModel == variableId) {
            setViewModel((TransactionsObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransactionsObservable ViewModel) {
        // Moves the slot 0 listener to the new model, or removes it for null. Then the field is
        // replaced and bit 0x1 is set.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResIds.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((TransactionsObservable) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionsObservable viewModel = this.viewModel;
        long dirtyViewModelFlags = dirtyFlags & 0x3L;
        // Example: setViewModel(null) sets 0x1. Since 0x1 & 0x3 is nonzero and the model is null,
        // setAdapter(null) detaches any adapter.
        ChargesAdapter chargesAdapter = dirtyViewModelFlags != 0 && viewModel != null ? viewModel.getChargesAdapter() : null;
        if (dirtyViewModelFlags != 0) {
            this.recyclerView.setAdapter(chargesAdapter);
        }
        // The listener is set only on a full rebind because onClick reads this.viewModel at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.emptyText.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked because emptyText's handler is the only one. A null model makes the
     * click do nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        TransactionsObservable viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCloseClicked();
        }
    }

    private TransactionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
        );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        setRootTag(root);
        this.mCallback1 = new expense.price.ui.ClickHandler(this, 1);
        invalidateAll();
    }

}
