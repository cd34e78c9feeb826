/*
 * Binds a titled list layout whose only bound effect is adding a divider decoration, built from
 * the root view's context, to the list. The handler variable is stored but never read here and
 * does not mark the binding dirty. Bit 0x2 stands for full invalidation. No local fields are
 * observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import expense.preset.picker.DividerFactory;
import expense.preset.picker.ExpensePresetViewModel;

public class FrameRecyclerBinding extends RecyclerListBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.ViewIds.listTitle,2);
        sViewsWithIds.put(ResIds.ViewIds.listFrame,3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout container;
    private long mDirtyFlags = -1L;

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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(ExpensePresetViewModel Variable) {
        // Only stores the handler, with no dirty bit, no notifyPropertyChanged and no
        // requestRebind, so the views are not rebound.
        this.handler = Variable;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so the decoration is added on full passes and never
        // because of setHandler.
        if ((dirtyFlags & 0x2L) != 0) {

            this.list.addItemDecoration(DividerFactory.instance.createDivider(getRoot().getContext()));
        }
    }

    @SuppressWarnings("unchecked")
    public FrameRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrameRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the tagged list, slots 2 and 3 are the id-only title and frame from
        // sViewsWithIds, and slot 0 is the container root.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the handler id is accepted; any other id returns false.
        if (com.garveno.daldevel.android.BR.handler == variableId) {
            setHandler((ExpensePresetViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
