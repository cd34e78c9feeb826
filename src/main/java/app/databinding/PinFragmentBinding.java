/*
 * Binds this fragment layout to a ContractBinding. Setting the model registers it for change
 * notifications, stores it and requests a rebind. executeBindings only attaches one click listener
 * to button after a full invalidation, and a click is routed through onItemClick to
 * contract.finish() while a model is set. Change notifications set dirty bit 0x1, but no view
 * reads model state, so the resulting pass changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garveno.paymentcardaccountmodule.fragment.pinview.ContractBinding;

import app.ui.listener.ClickPositionListener;
import app.resources.ConstantValues;
import app.resources.ViewIds;

public class PinFragmentBinding extends PinBindingBase implements ClickPositionListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 come from these view ids. Slot 0 (the root) and slot 1 (the button) are found
     * by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.animationView, 2);
        sViewsWithIds.put(ViewIds.titleText, 3);
        sViewsWithIds.put(ViewIds.descriptionText, 4);
        sViewsWithIds.put(ViewIds.errorText, 5);
        sViewsWithIds.put(ViewIds.hintText, 6);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener callback;
    /**
     * The initial all-ones value is replaced with 0x2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PinFragmentBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots cover indices 0 to 6.
        this(dataBindingComponent,view,ViewDataBinding.mapBindings(dataBindingComponent,view,7,sIncludes,sViewsWithIds));
    }

    private PinFragmentBinding(DataBindingComponent dataBindingComponent, @NonNull View view,
                               Object[] objectArray) {
        // One observed local field, id 0, which setViewModel registers. The positional casts must
        // line up with the order of PinBindingBase's constructor parameters.
        super(dataBindingComponent, view, 1
                , (Button)objectArray[1]
                , (LottieAnimationView)objectArray[2]
                , (TextView)objectArray[3]
                , (TextView)objectArray[6]
                , (TextView)objectArray[4]
                , (TextView)objectArray[5]
        );
        // Clears the tag that mapBindings used to locate the button, as it does for the root
        // below.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout)objectArray[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // onItemClick ignores the position, so the 1 has no effect on the click.
        this.callback = new ClickPositionListener(this,1);
        invalidateAll();
    }

    private boolean onChangeViewModel(ContractBinding contractBindingLocal, int fieldId) {
        // Only a notification whose fieldId equals ConstantValues.ZERO_VALUE sets bit 0x1. Any
        // other property id returns false and requests no rebind.
        if (fieldId == ConstantValues.ZERO_VALUE) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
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
            // 0x2 is the only bit that executeBindings tests, and it attaches the click listener.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContractBinding contractBindingLocal) {
        // Registering before assigning ties local field 0 to the new model and drops the previous
        // one's registration, so a replaced contract no longer reaches onFieldChange. A null
        // argument simply removes the registration.
        updateRegistration(0, contractBindingLocal);
        this.contract = contractBindingLocal;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int position, View view) {
        // Read once into a local, so a concurrent setViewModel(null) cannot clear it between the
        // check and the call.
        ContractBinding contract = this.contract;
        if (contract != null) {
            contract.finish();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so every other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ContractBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0L;
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass start a new pass
            // instead of being lost.
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlagsLocal & 2L) != 0L) {
            this.button.setOnClickListener(callback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ContractBinding) variable);
        } else {
            // Any other variable id is reported as not belonging to this layout.
            return false;
        }
        return true;
    }
}
