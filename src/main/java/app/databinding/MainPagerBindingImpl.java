/*
 * Binds the main pager layout, whose only binding work is attaching a RefreshListener to the
 * SwipeRefreshLayout. onRefreshAt, the callback this class implements, calls refresh on whichever
 * StatefulViewModel is set when it runs. The binding pass reads no view-model data: only bit 0x4,
 * set by invalidateAll, does anything, while the 0x1 from setViewModel leads to a pass that
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.cardflip.StatefulViewModel;
import app.resources.BR;
import app.resources.ViewIds;
import app.ui.listener.RefreshListener;

public class MainPagerBindingImpl extends MainPagerBinding implements RefreshListener.RefreshCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are found by resource id, in slots 1 to 4. Slot 0 is the root refresh layout,
        // and it is the only view whose tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleView, 1);
        sViewsWithIds.put(ViewIds.viewPager, 2);
        sViewsWithIds.put(ViewIds.fragmentContainerOne, 3);
        sViewsWithIds.put(ViewIds.fragmentContainerTwo, 4);
    }
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    public MainPagerBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Five slots, indices 0 to 4.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    private MainPagerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 0 means there are no LiveData slots, which matches onFieldChange always returning
        // false.
        super(_bindingComponent, _root, 0
            , (FragmentContainerView) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.refreshLayout.setTag(null);
        setRootTag(_root);
        // listeners
        mRefreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StatefulViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view depends on the view model, so this bit leads to a pass that writes nothing.
            // The refresh handler still sees the new value because it reads mViewModel when
            // called.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onRefreshAt(int viewId) {
        // localize variables for thread safety
        // viewModel
        StatefulViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A refresh with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable slot, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, like the setters that set them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is created once, in the constructor, and each full pass reattaches that
        // same instance.
        if ((dirtyFlags & 0x4L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.mRefreshListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare; a value of the wrong type fails at
        // the cast.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((StatefulViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
