/*
 * Binds the toolbar-and-list layout, whose only bound value is the toolbar's navigation icon, set
 * from DrawableIds.navigationIcon on a full rebind (flag 0x2). setViewModel and setVariable accept
 * an AddExpenseViewModel, but nothing in this class reads it, so it serves code that holds the
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;
import app.expense2.AddExpenseViewModel;
import res.ViewIds;

public class ToolbarRecyclerFragmentBinding extends ToolbarRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.subtitleView, 2);
        sViewsWithIds.put(ViewIds.titleView, 3);
        sViewsWithIds.put(ViewIds.recyclerView, 4);
    }

    public ToolbarRecyclerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The root container is slot 0 and the toolbar slot 1, both found by binding tag. The
        // subtitle, title and RecyclerView sit at slots 2 to 4 via sViewsWithIds, in the order the
        // superclass constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarRecyclerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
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
    public void setViewModel(AddExpenseViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // AppCompatResources resolves the drawable through the toolbar's own context, so its
            // theme applies, and it can load vector drawables on older API levels.
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(this.toolbar.getContext(), DrawableIds.navigationIcon));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel id, telling the caller the value was taken.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((AddExpenseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
