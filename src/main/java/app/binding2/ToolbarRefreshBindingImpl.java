/*
 * Binds the toolbar title to the name the view model gives for its selected partner, and sets the
 * toolbar's navigation icon on each full rebind. The selected-partner LiveData is observed as
 * local field 0. Its changes set bit 0x1 and invalidateAll sets 0x4; executeBindings reads and
 * clears these bits under the object lock before applying them.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.partners.detail.PartnerDetailViewModel;
import app.ui2.DrawableIds;

import com.garveno.worklifeandroid.fragments.partners.Partner;

import androidx.appcompat.content.res.AppCompatResources;


public class ToolbarRefreshBindingImpl extends ToolbarRefreshBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is given, so mapBindings supplies all three views by slot: 0 is the
        // SwipeRefreshLayout, 1 the toolbar and 2 the title.
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public ToolbarRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ToolbarRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 1,
                ((SwipeRefreshLayout) bindings[0]),
                ((Toolbar) bindings[1]),
                ((TextView) bindings[2])
        );
        mDirtyFlags = -1;
        refreshLayout.setTag(null);
        toolbar.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPartner(((MutableLiveData) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPartner(MutableLiveData ViewModelPartner, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelPartner = null;
        String viewModelPartnerName = null;
        PartnerDetailViewModel viewModel = this.viewModel;
        // The 0x7 mask re-reads the partner after a LiveData change or a full rebind.
        // getPartnerName is called even when the partner value is null, and a null view model
        // gives a null title.
        if (((dirtyFlags & 0x7L)) != 0) {
            viewModelPartner = viewModel != null ? viewModel.getSelectedPartner() : null;
            // Field 0 is registered again on each pass, so the observed LiveData follows the
            // current view model.
            updateLiveDataRegistration(0, viewModelPartner);
            Partner viewModelPartnerValue = viewModelPartner != null ? (Partner) viewModelPartner.getValue() : null;

            viewModelPartnerName = viewModel != null ? viewModel.getPartnerName(viewModelPartnerValue) : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            Toolbar toolbar = this.toolbar;
            // The drawable is resolved from the toolbar's own context through AppCompatResources,
            // and only under the full-rebind bit, so partner changes do not reload it.
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(toolbar.getContext(), DrawableIds.navigationIcon));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelPartnerName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
