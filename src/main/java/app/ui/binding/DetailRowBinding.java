/*
 * Binds a detail-row layout to a DocumentItem model, and its only bound effect is showing or
 * hiding one text view from the model's detail-visible ObservableBoolean. Two observed sources
 * share the dirty-flag word: the boolean (local field 0, bit 0x1) and the model (local field 1,
 * bit 0x2), with bit 0x4 for full invalidation. Setters and callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock and applies visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.transaction.BaseItemViewModel;
import app.transaction.DocumentItem;

public class DetailRowBinding extends ItemDocumentBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Puts the four id-only views in slots 2 to 5 of the bindings array; slots 0 and 1 hold the
     * container and the bound text view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.ViewIds.detailIcon,2);
        sViewsWithIds.put(ResIds.ViewIds.detailTitle,3);
        sViewsWithIds.put(ResIds.ViewIds.detailSubtitle,4);
        sViewsWithIds.put(ResIds.ViewIds.detailValue,5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout container;

    @androidx.annotation.NonNull
    private final TextView mboundView1;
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
            // Replaces the flags with bit 0x4 rather than adding to them, and the 0x7 mask in
            // executeBindings covers that bit.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
        case 0 :
            return onBalanceChanged((ObservableBoolean) localFieldObject, fieldId);
        case 1 :
            return onDetailChanged((DocumentItem) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onDetailChanged(DocumentItem itemViewModel, int fieldId) {
        // Only the catch-all field id marks the row dirty; a notification for one named property
        // returns false and changes nothing.
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBalanceChanged(ObservableBoolean allowed, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DocumentItem Variable) {
        // Registers the new model under field 1 before storing it, so its later catch-all
        // notifications reach onFieldChange and set bit 0x2.
        updateRegistration(1, Variable);
        this.mViewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResIds.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean allowed1 = null;
        boolean booleanUnbox = false;
        BaseItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    allowed1 = viewModel.getDetailVisible();
                }
                // Runs on every dirty pass so the listener follows the model's current boolean; a
                // null value drops the previous registration.
                updateRegistration(0, allowed1);


                if (allowed1 != null) {
                    // A null model or null boolean leaves booleanUnbox false, so false is passed
                    // to setVisibleOrGone.
                    booleanUnbox = allowed1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.ui2.ViewUtils.setVisibleOrGone(this.mboundView1, booleanUnbox);
        }
    }

    @SuppressWarnings("unchecked")
    public DetailRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds visibility even if no model is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((DocumentItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
