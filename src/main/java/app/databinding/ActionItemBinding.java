/*
 * Binds one action row. The constructor finds the row's views, prepares one click listener and
 * marks the binding fully dirty, and executeBindings later attaches that listener to the button.
 * The view model is only stored in a field and read when the button is clicked, so a press reaches
 * ActionViewModel.onActionClick only while a model is set. dirtyFlags, guarded by
 * synchronized(this), is the state that the setters, invalidateAll and executeBindings share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.ActionViewModel;
import app.ui.listener.ClickPositionListener;
import app.resources.ViewIds;

public class ActionItemBinding extends ActionLayoutBinding implements ClickPositionListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slot 0 (the root) and slot
     * 1 (the button) are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.actionContainer, 2);
    }

    private final ConstraintLayout rootLayout4;
    private final Button actionButton;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;


    public ActionItemBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots cover indices 0 to 2, which the private constructor reads.
        this(dataBindingComponent,view,ViewDataBinding.mapBindings(dataBindingComponent,view,3,sIncludes,sViewsWithIds));
    }



    private ActionItemBinding(DataBindingComponent dataBindingComponent, @NonNull View view,
                              Object[] objectArray) {
        // Zero observed local fields, so onFieldChange never receives anything. Slot 2, the view
        // with ViewIds.actionContainer, becomes the base class rootLayout.
        super(dataBindingComponent, view, 0
                , (LinearLayout)objectArray[2]
        );
        this.rootLayout4 = (ConstraintLayout)objectArray[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout4.setTag(null);
        this.actionButton = (Button)objectArray[1];
        this.actionButton.setTag(null);
        setRootTag(view);
        // onItemClick ignores the position, so the 1 here has no effect on what a click does.
        this.clickListener = new ClickPositionListener(this,1);
        // Replaces the initial -1 with bit 0x2, so the first pass attaches the click listener.
        invalidateAll();


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit that executeBindings tests.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setActionViewModel(@Nullable ActionViewModel actionViewModelObj) {
        this.actionViewModel = actionViewModelObj;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings. The new model takes effect at the next
            // click because onItemClick reads the field.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(com.garveno.daldevel.android.BR.actionViewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read once into a local, so a concurrent setActionViewModel(null) cannot clear it between
        // the check and the call.
        ActionViewModel actionViewModelLocal = this.actionViewModel;
        if (actionViewModelLocal != null) {
            actionViewModelLocal.onActionClick();
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0L;
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and requests another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlagsLocal & 2L) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.actionViewModel == variableId) {
            setActionViewModel((ActionViewModel) variable);
        } else {
            // Any other variable id is reported as not belonging to this layout.
            return false;
        }
        return true;
    }
}
