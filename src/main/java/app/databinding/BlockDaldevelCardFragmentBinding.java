/*
 * Keeps the block card screen's views in step with a BlockCardObservable through a bitmask of
 * pending work. setViewModel and invalidateAll set bit 1, a change to the watched error message
 * sets bit 2, and executeBindings takes the mask under the lock, clears it, then rewires listeners
 * for bit 1 and rewrites the error text for bit 1 or 2. The constructor reads views from the array
 * mapBindings fills, so array slots and the ids table must agree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import com.garveno.paymentcardaccountmodule.fragment.blockcard.BlockCardObservable;

/**
 * Binds fragment_block_daldevel_card to BlockCardBinding: the toolbar is found by id; the four reasons set the
 * observable's flags, the button asks it to block, and its error message is shown under the reasons.
 */
public class BlockDaldevelCardFragmentBinding extends BlockCardBinding {
    /**
     * Maps a view id to its slot in the bindings array; only the toolbar is located by id, at slot
     * 1, and the other slots are filled from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public final CheckBox lostCheck;
    public final CheckBox stolenCheck;
    public final CheckBox damagedCheck;
    public final CheckBox onlineFraudCheck;
    public final TextView errorText;
    public final Button blockButton;
    /**
     * Bit 1 means the view model was replaced and bit 2 means its error message changed; the
     * all-ones start value is reset to 1 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public BlockDaldevelCardFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array; slot 1 holds the toolbar and slots 2 to 7 the views
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BlockDaldevelCardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the error message, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[1]
        );
        this.lostCheck = (CheckBox) bindings[2];
        this.stolenCheck = (CheckBox) bindings[3];
        this.damagedCheck = (CheckBox) bindings[4];
        this.onlineFraudCheck = (CheckBox) bindings[5];
        this.errorText = (TextView) bindings[6];
        this.blockButton = (Button) bindings[7];
        // Clears the binding tags once the views are mapped.
        for (View view : new View[]{lostCheck, stolenCheck, damagedCheck, onlineFraudCheck, errorText, blockButton}) {
            view.setTag(null);
        }
        setRootTag(root);
        // Marks the view model bit so the first pass wires listeners and sets the error text.
        invalidateAll();
    }

    @Override
    public void setViewModel(BlockCardObservable viewModel) {
        this.viewModel = viewModel;
        // The field is written before the lock; bit 1 makes the next pass rewire every listener
        // and also refresh the text.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false; a value that is not a BlockCardObservable fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BlockCardObservable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bit 2, since bit 1 alone already refreshes the
            // error text through mask 3.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the observable's error message.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            // Returning true tells the framework a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taking and clearing the mask under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        BlockCardObservable viewModel = this.viewModel;
        if ((flags & 1L) != 0) {
            // Watches the new view model's error message as field 0 and drops the old one; a null
            // view model leaves nothing watched.
            updateRegistration(0, viewModel == null ? null : viewModel.getErrorMessage());
            // Each lambda captures the local viewModel; unchecking a box writes false, and a null
            // view model removes every listener.
            lostCheck.setOnCheckedChangeListener(viewModel == null ? null : (box, checked) -> viewModel.getLostFlag().set(checked));
            stolenCheck.setOnCheckedChangeListener(viewModel == null ? null : (box, checked) -> viewModel.getStolenFlag().set(checked));
            damagedCheck.setOnCheckedChangeListener(viewModel == null ? null : (box, checked) -> viewModel.getDamagedFlag().set(checked));
            onlineFraudCheck.setOnCheckedChangeListener(viewModel == null ? null : (box, checked) -> viewModel.getOnlineFraudFlag().set(checked));
            blockButton.setOnClickListener(viewModel == null ? null : view -> viewModel.onBlockClicked(view.getContext()));
        }
        // Mask 3 covers both bits: flags 2 alone refreshes the text without rewiring, while flags
        // 1 refreshes it too because a new model may carry a different message.
        if ((flags & 3L) != 0) {
            errorText.setText(viewModel == null ? null : viewModel.getErrorMessage().get());
        }
    }
}
