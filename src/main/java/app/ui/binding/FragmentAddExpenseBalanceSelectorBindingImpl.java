/*
 * Connects the balance selector layout to the ExpenseListBinding fields and tracks one dirty bit
 * for its single variable. The constructor sorts the tagged views into an array and casts each
 * slot into a superclass field. It then tags the root and marks everything dirty. setViewModel and
 * setVariable set the bit and ask for a rebind, and executeBindings clears it without touching any
 * view. Every read and write of dirtyFlags holds the binding's own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.expense.ExpenseViewModel;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/**
 * Binds fragment_add_expense_balance_selector to ExpenseListBinding: its views are found by id, and its variables have no expressions
 * in the layout, so the screen fills the views itself.
 */
public class FragmentAddExpenseBalanceSelectorBindingImpl extends ExpenseListBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills, using indices 1 to 5;
     * slot 0 is never read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.subtitleView, 5);
    }

    /**
     * Starts at -1, all bits set, so pending work shows from the start; invalidateAll in the
     * constructor then narrows it to bit 1.
     */
    private long dirtyFlags = -1L;

    public FragmentAddExpenseBalanceSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentAddExpenseBalanceSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields the superclass watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ExpenseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ExpenseViewModel) variable);
        } else {
            // An unknown id returns false, telling the caller the variable does not belong to this
            // layout.
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
