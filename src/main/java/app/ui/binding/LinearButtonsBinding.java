/*
 * Binds a layout of two clickable LinearLayout panels split by a divider to a
 * PhoneVerificationViewModel. A full rebind (flag 0x2) attaches two ClickHandler listeners, and
 * onClick routes their source ids to the view model's panel callbacks. setViewModel only stores
 * the model and sets flag 0x1, which executeBindings does not test. Taps still reach a newly set
 * model because onClick reads the current viewModel field at click time rather than a copy taken
 * during binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pinview.PhoneVerificationViewModel;
import res.BR;
import res.ViewIds;
import expense.price.ui.ClickHandler;

public class LinearButtonsBinding extends LinearPanelsBinding implements ClickHandler.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 3);
    }
    private final ConstraintLayout container;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public LinearButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LinearButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes firstPanel and bindings[1] becomes secondPanel, the reverse of their
        // slot order; the divider at slot 3 is found by ID.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (View) bindings[3]
            );
        this.firstPanel.setTag(null);
        this.secondPanel.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        this.firstClickListener = new ClickHandler(this, 1);
        // Source ids 1 and 2 here must match the cases in onClick.
        this.secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    private long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PhoneVerificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The pairing is crossed: firstPanel gets the id 2 listener and secondPanel the id 1
            // listener. Combined with the cases in onClick, a tap on firstPanel ends in
            // onFirstPanelClicked and a tap on secondPanel ends in onSecondPanelClicked. Changing
            // either side alone would send taps to the other callback.
            this.firstPanel.setOnClickListener(this.secondClickListener);
            this.secondPanel.setOnClickListener(this.firstClickListener);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        PhoneVerificationViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, taps are dropped.
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.onSecondPanelClicked();
                    break;
                }
                case 2: {
                    viewModel.onFirstPanelClicked();
                    break;
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller knows the value was not applied.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((PhoneVerificationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
