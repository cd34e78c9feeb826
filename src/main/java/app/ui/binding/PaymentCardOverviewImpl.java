/*
 * Binds the payment-card overview screen. List adapters come from the overview model, and the
 * visibility of the transaction section comes from two LiveData lists held by the presenter. The
 * dirty bits are 0x1 for the operations LiveData, 0x2 for the overview model, 0x4 for the paged
 * LiveData, 0x8 for the presenter and 0x10 for full invalidation. Bits 0x20 and 0x40 are set only
 * in the local copy during a pass. It also implements the click and refresh listener interfaces,
 * and the two handler objects built in the constructor take this object as their listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garveno.paymentcardmodule.fragment.paymentcard.overview.PaymentCardOverviewViewModel;

import app.adapters.OperationListAdapter;
import app.adapters.TransactionListAdapter;
import app.operations.OperationsViewModel;
import androidx.paging.PagedList;

import java.util.AbstractCollection;
import java.util.List;

public class PaymentCardOverviewImpl extends PaymentCardOverviewBinding implements expense.price.ui.ClickHandler.Listener, expense.price.ui.RefreshHandler.Listener {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These six views have ids but no binding expressions, so they fill slots 6 to 11 after
        // the six tagged views.
        sViewsWithIds.put(ResIds.ViewIds.coordinator,6);
        sViewsWithIds.put(ResIds.ViewIds.appBar,7);
        sViewsWithIds.put(ResIds.ViewIds.collapsingToolbar,8);
        sViewsWithIds.put(ResIds.ViewIds.headerLayout,9);
        sViewsWithIds.put(ResIds.ViewIds.titleText,10);
        sViewsWithIds.put(ResIds.ViewIds.contentLayout,11);
    }
    private long mDirtyFlags = -1L;
    /**
     * Built with this object as its listener and set on the header image during a
     * full-invalidation pass.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback4;

    /**
     * Built with this object as its listener and set on the swipe-refresh layout together with the
     * click handler.
     */
    @androidx.annotation.Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback5;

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
            // Bit 0x10 is covered by all three masks in executeBindings, so a full pass rebinds
            // the listeners, the adapters and visibility.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // The indices match the registration ids: 0 for the operations LiveData, 1 for the
        // overview model and 2 for the paged LiveData.
        switch (index) {
        case 0 :
            return onLoadingChanged((androidx.lifecycle.MutableLiveData) localFieldObject, fieldId);
        case 1 :
            return onOverviewChanged((PaymentCardOverviewViewModel) localFieldObject, fieldId);
        case 2 :
            return onItemsChanged((androidx.lifecycle.LiveData) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOverviewChanged(PaymentCardOverviewViewModel viewModel, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOverviewModel(PaymentCardOverviewViewModel Variable) {
        // Registered as an observed field, so its catch-all notifications set bit 0x2 and cause
        // the adapters to be reapplied.
        updateRegistration(1, Variable);
        this.overviewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.overviewModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(OperationsViewModel Variable) {
        // The presenter itself is not registered. Its LiveData are registered during binding, and
        // bit 0x8 forces that re-registration against the new presenter.
        this.presenter = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResIds.BindingVariables.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentCardOverviewViewModel viewModel = overviewModel;
        OperationsViewModel operationsViewModel = presenter;
        OperationListAdapter operationListAdapter = null;
        TransactionListAdapter transactionListAdapter = null;
        boolean listNotEmpty = false;
        boolean pagedNotEmpty = false;
        boolean showTransactions = false;

        // Mask 0x12 means the overview model changed or a full invalidation occurred. With a null
        // model, both adapters stay null and are cleared from the lists.
        if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
            operationListAdapter = viewModel.getOperationAdapter();
            transactionListAdapter = viewModel.getTransactionAdapter();
        }
        // Mask 0x1d covers operations data, paged data, the presenter and full invalidation, all
        // of which affect the transaction section.
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.lifecycle.LiveData liveData = null;
            if (operationsViewModel != null) {
                liveData = operationsViewModel.getOperations();
            }
            updateLiveDataRegistration(0, liveData);

            List items = liveData != null ? (List) liveData.getValue() : null;
            // A null LiveData or a null value counts as not empty. For example, three operations
            // give empty false, so listNotEmpty is true and bit 0x40 is set.
            boolean empty = items != null ? items.isEmpty() : false;
            listNotEmpty = !empty;
            // the paged data is only read while the first list has entries
            if (!empty) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // The paged LiveData is registered and read only when bit 0x40 was set above, which
        // happens when the operations list was not found empty.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.lifecycle.LiveData pagedLiveData = null;
            if (operationsViewModel != null) {
                pagedLiveData = operationsViewModel.getPagedOperations();
            }
            updateLiveDataRegistration(2, pagedLiveData);

            AbstractCollection pagedItems = pagedLiveData != null ? (PagedList) pagedLiveData.getValue() : null;
            // As above, a missing paged list counts as not empty; only an actual empty PagedList
            // yields false.
            pagedNotEmpty = !(pagedItems != null ? pagedItems.isEmpty() : false);
        }
        // The transaction section shows only when both lists count as not empty. For example,
        // three operations and an empty paged list give false, so the list, divider and title all
        // get false.
        if ((dirtyFlags & 0x1dL) != 0 && listNotEmpty) {
            showTransactions = pagedNotEmpty;
        }
        // The listeners read the variables at event time, so attaching them once on full
        // invalidation still follows later setter calls.
        if ((dirtyFlags & 0x10L) != 0) {

            this.headerImage.setOnClickListener(mCallback4);
            this.refreshLayout.setOnRefreshListener(mCallback5);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.list.setAdapter(operationListAdapter);
            this.transactionList.setAdapter(transactionListAdapter);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            app.ui2.ViewUtils.setVisibleOrGone(this.transactionList, showTransactions);
            app.ui2.ViewUtils.setVisibleOrGone(this.transactionDivider, showTransactions);
            app.ui2.ViewUtils.setVisibleOrGone(this.transactionTitle, showTransactions);
        }
    }

    @Override
    public final void handleRefresh(int sourceId) {
        // The source id is ignored, and a refresh with no overview model set does nothing.
        PaymentCardOverviewViewModel viewModel = overviewModel;

        if (viewModel != null) {

            viewModel.loadData();
        }
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the presenter at click time, so a click before setPresenter is ignored.
        OperationsViewModel presenter = this.presenter;

        if (presenter != null) {

            presenter.onImageClick();
        }
    }

    @SuppressWarnings("unchecked")
    public PaymentCardOverviewImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentCardOverviewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three registration ids; slot 0 holds the
        // swipe-refresh layout.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[7]
            , (CollapsingToolbarLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (CoordinatorLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        this.headerImage.setTag(null);
        this.list.setTag(null);
        this.transactionList.setTag(null);
        this.transactionDivider.setTag(null);
        this.refreshLayout.setTag(null);
        this.transactionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new expense.price.ui.ClickHandler(this, 2);
        mCallback5 = new expense.price.ui.RefreshHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the overview model and presenter ids; any other id returns false.
        if (com.garveno.daldevel.android.BR.overviewModel == variableId) {
            setOverviewModel((PaymentCardOverviewViewModel) variable);
        } else if (com.garveno.daldevel.android.BR.presenter == variableId) {
            setPresenter((OperationsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
