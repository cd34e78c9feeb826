/*
 * Gives the coupon item's content and amount text views to code that fills them. The constructor
 * looks both up by id and requests one rebind. Bindings never write to the views, and setVariable
 * and onFieldChange refuse everything, so dirtyFlags only moves between 1 after invalidateAll and
 * 0 after a pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/**
 * Binding of item_coupon: the views PartnerDetailBottomSheetFragment reads, found by id, and the variables it sets.
 */
public class CouponItemBinding extends ViewDataBinding {
    /**
     * Slots 1 and 2 match the indices the constructor reads; the bindings array has 3 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentText, 1);
        sViewsWithIds.put(R.id.amountText, 2);
    }

    public final TextView contentText;
    public final TextView amountText;
    private long dirtyFlags = -1L;

    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed.
        super(bindingComponent, root, 0);
        this.contentText = (TextView) bindings[1];
        this.amountText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; this binding holds no variables.
        return false;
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

    /** The layout binds no expressions: the screen fills the views itself. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static CouponItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the item gets no layout parameters and stays detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root lends layout parameters during inflation, and the view is added by hand only when
        // attachToRoot is true; true with a null root throws NullPointerException.
        View view = inflater.inflate(R.layout.item_coupon, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new CouponItemBinding(bindingComponent, view);
    }
}
