/*
 * Binds a partners list screen to a PartnersViewModel: the content layout is painted with the view
 * model's fallback color, and pull-to-refresh calls the view model's refresh. Views are looked up
 * once into a sixteen-slot array whose indexes match the id map in the static block. A long of
 * dirty bits, guarded by synchronizing on the binding, records what changed: 0x1 for a new view
 * model and 0x2 for a full invalidation. executeBindings consumes those bits.
 */
package app.binding2;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;

import callback.RefreshListener;
import app.partners.ui.PartnersViewModel;
import app.config5.ViewIds;

public class ListFragmentBinding extends ListScreenBinding implements RefreshListener.RefreshCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /** Ids of the views without binding expressions, mapped to their binding index. */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Instantiates a new fragment list binding.
     *
     * @param component       the component
     * @param root the root
     */
    public ListFragmentBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
        // Sixteen slots: indexes 0 and 1 hold the root and the content layout, and indexes 2 to 15
        // come from the id map.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, includedLayouts, sViewsWithIds));
    }

    /**
     * The m dirty flags.
     */
    private long mDirtyFlags = -1L;

    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces a pending 0x1 bit, but executeBindings tests the mask 0x3, so the
            // background is still repainted; 0x2 also re-attaches the refresh listener.
            mDirtyFlags = 0x2;
        };
        requestRebind();

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable final Object neoBinder) {

        boolean changeMade = true;
        // Id 28 is the only variable accepted, and the value is cast without a check. Any other id
        // changes nothing and returns false.
        if (28 == variableId) {
            setViewModel((PartnersViewModel) neoBinder);
        }
        else {
            changeMade = false;
        }
        return changeMade;
    }


    @Override
    public final void onRefresh(final int mSourceId) {
        // Reading the field once means the null check and the refresh call use the same reference.
        // With no view model, the refresh is ignored.
        final PartnersViewModel vm = viewModel;
        if (vm != null) {
            vm.refresh();
        }
    }

    /**
     * Sets the view model.
     *
     * @param viewModel the view model
     */
    @Override
    public void setViewModel(@Nullable final PartnersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only 0x1 is added, so the next pass repaints the background but does not re-attach
            // the refresh listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    /**
     * Execute bindings.
     */
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits that a concurrent setViewModel sets
            // after this point, so the next pass handles them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final PartnersViewModel vm = viewModel;
        // Example: after setViewModel alone the flags are 0x1, which passes the 0x3 mask, so the
        // color comes from the view model, or is 0 when it is null.
        final int neoM2 = (dirtyFlags & 0x3) != 0 ? vm == null? 0 : vm.getFallbackColor(getRoot().getContext()) : 0;
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter.setBackground(contentLayout, Converters.convertColorToDrawable(neoM2));
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // This runs only on the 0x2 bit, which invalidateAll sets, so the listener is attached
            // on the first pass after construction and after each later invalidation.
            swipeRefresh.setOnRefreshListener(mRefreshListener);
        }
    }

    private ListFragmentBinding(@Nullable final DataBindingComponent component, final View root, Object[] bindings) {
            super(component, root, 0
            , (ChipGroup) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // These two views carry bindings, so their lookup tags are cleared; the root is then
        // tagged with this binding.
        this.contentLayout.setTag(null);
        this.swipeRefresh.setTag(null);

        setRootTag(root);
        // listeners
        mRefreshListener = new RefreshListener(this, 1);
        // The listener is assigned before invalidateAll, so the first pass has it to attach.
        invalidateAll();
    }
    static {
        includedLayouts = null;
        // Each entry maps a view id to its slot in the array read by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.toolbarTitle, 3);
        sViewsWithIds.put(ViewIds.filtersLayout, 4);
        sViewsWithIds.put(ViewIds.chipGroup, 5);
        sViewsWithIds.put(ViewIds.firstSectionTitle, 6);
        sViewsWithIds.put(ViewIds.firstSectionList, 7);
        sViewsWithIds.put(ViewIds.cardLayout, 8);
        sViewsWithIds.put(ViewIds.card, 9);
        sViewsWithIds.put(ViewIds.cardImage, 10);
        sViewsWithIds.put(ViewIds.secondSectionTitle, 11);
        sViewsWithIds.put(ViewIds.secondSectionList, 12);
        sViewsWithIds.put(ViewIds.thirdSectionTitle, 13);
        sViewsWithIds.put(ViewIds.thirdSectionList, 14);
        sViewsWithIds.put(ViewIds.emptyLayout, 15);
    }

}
