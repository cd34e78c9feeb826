/*
 * Shows the inherited text in the label. No observable is registered and setVariable accepts
 * nothing, so apart from the initial -1, only invalidateAll marks this binding dirty; the
 * constructor calls it once the views are assigned. text is read into a local once per pass, so a
 * later change to it appears only after another invalidateAll and rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds only the inherited text to label. invalidateAll() sets bit 2, which mask 3 in executeBindings() always matches.
 */
public class ImageTextDetailBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The image is the only view given a slot by id: slot 2 of the 3-slot array. The private
        // constructor reads the label from slot 1 and the container from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.ViewIds.detail_image, 2);
    }
    private final ConstraintLayout container;

    private long mDirtyFlags = -1L;

    public ImageTextDetailBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observable, so no local id ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read after the flags are cleared, so text assigned after this line is shown only on a
        // later pass.
        String textGet = text;

        if ((dirtyFlags & 3L) != 0L) {


            TextViewBindingAdapter.setText(this.label, textGet);
        }
    }

    private ImageTextDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (ImageView) bindings[2], (TextView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        // Must follow the field assignments: the rebind it requests writes to label.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
