/*
 * Concrete binding for the expense list layout. It maps the layout's views into five slots and
 * hands them to ExpenseListBinding. Its only binding work is loading the toolbar navigation icon.
 * It observes no fields, so the icon is set once per invalidateAll(), and setViewModel() only
 * stores the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.expense.ExpenseViewModel;
import app.resources.ViewIds;
import app.ui2.DrawableIds;

public class ExpenseListItemBinding extends ExpenseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // Indexes 2 to 4 are found by view id. Index 0 is the root and index 1 is the toolbar, and
        // the constructor clears the binding tags of both.
        sViewsWithIds.put(ViewIds.expenseListSubtitle, 2);
        sViewsWithIds.put(ViewIds.expenseListTitle, 3);
        sViewsWithIds.put(ViewIds.expenseRecycler, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ExpenseListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpenseListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change events, which is why
        // onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Called last because the rebind it requests writes to the toolbar, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ExpenseViewModel ViewModel) {

        // Only stores the view model. No dirty bit is set, and executeBindings() never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings(), since the field
            // starts at -1 and invalidateAll() leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings() tests. It sets the toolbar navigation icon.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so an invalidateAll() during execution is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

                this.toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this.toolbar.getContext(),
                    DrawableIds.navigationIcon));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value that is not an ExpenseViewModel throws
        // ClassCastException at the cast.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ExpenseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
