/*
 * Binds a layout rooted in a ScrollView that has no variables and no observed fields. The
 * constructor maps six views, hands five of them to WebContentBinding and clears the root's tag.
 * executeBindings only resets the dirty flags and does not touch any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import res.R;

public class WebDetailBinding extends WebContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are found by these ids, including R.id.tetxTitle, and passed in that order
        // to the superclass constructor; slot 0 is the ScrollView root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newLabel, 1);
        sViewsWithIds.put(R.id.tetxTitle, 2);
        sViewsWithIds.put(R.id.textContent, 3);
        sViewsWithIds.put(R.id.textDate, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    private final android.widget.ScrollView scrollView;
    private long mDirtyFlags = -1L;

    public WebDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings return true until the next
                // executeBindings clears it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout declares no bindable variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable count is 0 and no slot is ever registered, so no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private WebDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later;
        // invalidateAll then marks it as pending.
        setRootTag(root);
        invalidateAll();
    }

}
