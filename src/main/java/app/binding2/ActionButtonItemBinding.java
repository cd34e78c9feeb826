/*
 * Binds a button-item layout to a TriggerViewModel. The constructor locates the root, the button
 * and the container, builds one ClickListener and marks the binding dirty. executeBindings
 * attaches that listener to the button, but only on the initial pass. setActionHandler just stores
 * the handler, and onClick reads it again at each click, so replacing the handler needs no view
 * update; a click does nothing while it is null.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.events.TriggerViewModel;
import app.config5.ViewIds;

public class ActionButtonItemBinding extends ActionItemBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the container's view id to slot 2 of the bindings array, so mapBindings finds it by id;
     * slots 0 and 1 are the root and the button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.container, 2);
    }
    private final ConstraintLayout rootLayout;
    private final Button actionButton;
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 means the handler changed and 0x2 means the initial bind; -1 keeps every bit set
     * until the constructor's invalidateAll overwrites it.
     */
    private  long dirtyFlags = -1;
    public ActionButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        // This is the only listener here, built with source id 1, so onClick never needs to look
        // at sourceId.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x2 is the only bit executeBindings
                // tests, and a pending 0x1 drives no view write.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 28 :
                setActionHandler((TriggerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActionHandler(TriggerViewModel ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized(this) {
            // This sets 0x1, but executeBindings tests only 0x2, so the rebind changes no view;
            // the new handler takes effect because onClick reads the field at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // marks bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0) {
        // Reads the field into a local once, so the null check and the fire call see the same
        // handler even if setActionHandler runs in between.
        TriggerViewModel actionHandler = this.actionHandler;



        if (actionHandler != null) {
            {
                actionHandler.fire();
            }
        }
    }
}
