/*
 * Concrete binding for a layout with a root linear layout and one button that forwards clicks to
 * the bound ScreenViewModel. The constructor maps two views, creates one ClickHandler wired back
 * to this object, and invalidates, so the first executeBindings attaches that handler to the
 * button. setViewModel records the model and sets bit 1, while invalidateAll sets bit 2; only bit
 * 2 makes executeBindings touch the button. onClick reads the current model at click time, so
 * replacing the model needs no rebinding of the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import expense.price.ui.ScreenViewModel;
import app.res.BindingVariables;

import expense.price.ui.ClickHandler;

public class BalanceButtonBinding extends BaseViewModelBinding implements ClickHandler.Listener {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    private final Button button;

    private final View.OnClickListener clickListener;


    public BalanceButtonBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, includes, viewIdMap)
        );
    }

    private BalanceButtonBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        button = (Button) bindings[1];
        button.setTag(null);
        setRootTag(root);
        // The 1 is the handler index passed back to onClick; onClick does not read it, since there
        // is one clickable view.
        clickListener = new ClickHandler(this, 1);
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
        synchronized (this) {
            // Bit 2 means full invalidation, the one condition under which executeBindings sets
            // the click listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed; it is OR-ed in so that a pending full
            // invalidation is not lost.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets setters that run during binding set fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2L) != 0) {
            button.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int index, View view) {
        // Reads the field into a local once so that the null check and the call see the same
        // object; with no model bound, a click does nothing.
        ScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ScreenViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
