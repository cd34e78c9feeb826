/*
 * Binds a row layout with an icon, a title, a subtitle and an extra image view, attaching a click
 * listener to the root and tinting the image's background. Its dirty flags use 0x2 for a full
 * rebind and 0x1 for a change reported on observed slot 0. Both bits lead to the tint step, while
 * only the full rebind attaches the listener. Clicks on the root go through a ClickHandler with
 * source id 1 to onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import res.BR;
import res.ViewIds;
import expense.price.ui.ClickHandler;

public class ImageCardBinding extends ImageTextRowBinding implements ClickHandler.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rowSubtitle, 2);
        sViewsWithIds.put(ViewIds.rowIcon, 3);
        sViewsWithIds.put(ViewIds.rowContainer, 4);
        sViewsWithIds.put(ViewIds.rowTitle, 5);
    }
    private final ConstraintLayout rootLayout;
    private final AppCompatImageView imageView;
    private final View.OnClickListener clickListener;

    public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 1 is the image view found by its binding tag; slots 2 to 5 come from sViewsWithIds
        // and go to the superclass as container, icon, title and subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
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
        switch (localFieldId) {
            case 0 :
                // The slot's object is not passed on; only the field id decides the outcome.
                return onChangeState(null, fieldId);
        }
        return false;
    }
    private boolean onChangeState(Object ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all) marks the state bit; any other field id is reported
        // as unhandled by returning false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // 0x3 covers both bits. The SDK check guards setBackgroundTintList, which the platform
        // added in API level 21, so on older builds the tint is skipped.
        if ((dirtyFlags & 0x3L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.imageView.setBackgroundTintList(Converters.convertColorToColorStateList(0));
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
