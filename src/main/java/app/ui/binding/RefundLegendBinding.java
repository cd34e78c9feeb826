/*
 * Binds a legend of two text views. TwoTextBinding receives them from slots 1 and 2 of a
 * three-entry mapping, while this class keeps the root LinearLayout from slot 0. It declares no
 * variables and no observables, so setVariable rejects every id, onFieldChange never asks for a
 * rebind, and executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resids.ViewIds;

public class RefundLegendBinding extends TwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.legendFirstText, 1);
        viewIdMap.put(ViewIds.legendSecondText, 2);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and the first
     * executeBindings pass resets it to 0, after which hasPendingBindings reports false.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout legendLayout;

    /**
     * @param bindingComponent The binding components.
     * @param root         The view on which binding needs to be done.
     * */
    public RefundLegendBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 3 is the slot count and covers indices 0 to 2 read by the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private RefundLegendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView)bindings[1]
                , (TextView)bindings[2]
        );
        // widgets
        this.legendLayout = (LinearLayout) bindings[0];
        this.legendLayout.setTag(null);
        // root
        setRootTag(root);
        // bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id applies to this layout.
        return false;
    }
}
