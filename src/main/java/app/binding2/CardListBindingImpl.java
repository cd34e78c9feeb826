/*
 * Binds the card-list layout to a presenter by wiring the swipe-to-refresh gesture and the
 * toolbar's navigation icon. Construction maps the view tree into a six-slot array, passes the
 * views up and calls invalidateAll, which sets the full-rebind bit. executeBindings then installs
 * the refresh listener and the icon. A pull to refresh lands in onRefresh, which reads the
 * presenter at that moment, so setPresenter only records the object and marks a bit that
 * executeBindings does not act on.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garveno.paymentcardmodule.views.StraightGestureSwipeToRefresh;

import callback.RefreshListener;
import app.employee.EmployeeListViewModel;
import app.config5.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui2.DrawableIds;

public class CardListBindingImpl extends CardListBinding implements RefreshListener.RefreshCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the slots for views reached by id; slots 0 and 1 are absent because mapBindings fills
     * them from view tags, which the private constructor then clears.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a new presenter and bit 2 a full rebind; only bit 2 changes any view.
     */
    private long dirtyFlags;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    static {
        viewIdMap.put(ViewIds.emptyState, 2);
        viewIdMap.put(ViewIds.listTitle, 3);
        viewIdMap.put(ViewIds.recyclerView, 4);
        viewIdMap.put(ViewIds.listHeader, 5);
    }
    public CardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (((dirtyFlags ^ 0) == 0) == true) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any pending bits are replaced; bit 2 still covers everything
            // executeBindings does.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public void setPresenter(EmployeeListViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.presenter);
        super.requestRebind();
    }
    @Override
    public final void onRefresh(int sourceId) {
        // Reading the field once keeps the null check and the call on the same object if
        // setPresenter runs meanwhile; sourceId is not inspected.
        EmployeeListViewModel presenter = this.presenter;
        if (presenter != null) {
            presenter.refresh();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so no observable is registered and there is no
        // change to handle.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock so a bit set while binding is kept for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if (((dirtyFlags & 2) != 0)) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(this.toolbar.getContext(), DrawableIds.navigationIcon));
        }
    }
    private CardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[4], (StraightGestureSwipeToRefresh) bindings[0], (Toolbar) bindings[1],
                (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.presenter == variableId) {
            setPresenter((EmployeeListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
