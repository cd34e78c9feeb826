/*
 * Concrete binding for the item layout that keeps a ChallengeStore but binds no values to views.
 * It observes no fields, its executeBindings only clears the dirty bits, and its setVariable
 * accepts only the presenter id, handing it to setPresenter, which just stores it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.challenge2.ChallengeStore;

public class ItemBinding extends ItemBaseBinding  {

    private static final IncludedLayouts includeLayout = null;

    private static final SparseIntArray includeViews = null;

    private long dirtyFlags;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        // Uses a one-slot array, where slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includeLayout, includeViews));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 only marks pending work. executeBindings clears it without touching any view.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(ChallengeStore Presenter) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.presenter = Presenter;

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.presenter == variableId) {
            setPresenter((ChallengeStore) variable);
        } else {
            return false;
        }
        return true;
    }
}
