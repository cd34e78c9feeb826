package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.q_2;
import androidx.recyclerview.widget.RecyclerView;

import app.expense.ExpenseViewModel;
import app.resources.ViewIds;
import app.ui2.DrawableIds;

/**
 * ExpenseListBinding implementation. It registers no observable fields, and the view model is
 * stored but never read, so binding only sets the toolbar icon.
 */
public class ExpenseListItemBinding extends ExpenseListBinding  {

    @Nullable
    private static final q_2.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // These indices must match the constructor casts: 2 is subtitleView, 3 is titleView and 4
        // is recyclerView. Index 0 (rootLayout) and index 1 (toolbar) are not listed.
        sViewsWithIds.put(ViewIds.expenseListSubtitle, 2);
        sViewsWithIds.put(ViewIds.expenseListTitle, 3);
        sViewsWithIds.put(ViewIds.expenseRecycler, 4);
    }

    /**
     * Starts with every bit set. The constructor's O() call narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ExpenseListItemBinding(@NonNull f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, q_2.d0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpenseListItemBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        L0(root);
        O();
    }

    @Override
    public void setViewModel(@Nullable ExpenseViewModel ViewModel) {

        // Only stores the view model. No dirty bit is set, and q() never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean g0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean I() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void O() {
        synchronized(this) {
            // 0x2 is the only bit q() tests. It sets the toolbar navigation icon.
            mDirtyFlags = 0x2L;
        }
        q0();
    }

    @Override
    protected void q() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so flags set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

                this.toolbar.setNavigationIcon(m.a_2.b(
                    this.toolbar.getContext(),
                    DrawableIds.navigationIcon));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ExpenseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
