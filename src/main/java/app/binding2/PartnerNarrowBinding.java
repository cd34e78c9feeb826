/*
 * Gives the narrow partner item's name view to code that fills it, and holds a partner object for
 * that code. setPartner stores any object, raises dirty bit 1, notifies BR.partner listeners and
 * requests a rebind, but the rebind only clears the flag. The view's text changes only when other
 * code sets it.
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
 * Binding of item_partner_narrow: the views PartnerNarrowAdapter reads, found by id, and the variables it sets.
 */
public class PartnerNarrowBinding extends ViewDataBinding {
    /**
     * nameText sits in slot 1; mapBindings fills an array of 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nameText, 1);
    }

    public final TextView nameText;
    /**
     * Typed Object, so any value is accepted and callers cast what getPartner returns.
     */
    protected Object partner;
    private long dirtyFlags = -1L;

    public PartnerNarrowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PartnerNarrowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void setPartner(Object partner) {
        this.partner = partner;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Lets observers of this binding's partner property see the new value.
        notifyPropertyChanged(BR.partner);
        requestRebind();
    }

    public Object getPartner() {
        return partner;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.partner == variableId) {
            // Every value is accepted for the partner id, since the parameter is Object; other ids
            // return false.
            setPartner((Object) variable);
        } else {
            return false;
        }
        return true;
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
        // 0 local fields: nothing is registered, so no change can arrive here.
        return false;
    }

    /** The layout binds no expressions: the screen fills the views itself. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static PartnerNarrowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerNarrowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerNarrowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflated with the parent only for layout parameters; the view is added by hand when
        // attachToRoot is true, which needs a non-null root.
        View view = inflater.inflate(R.layout.item_partner_narrow, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new PartnerNarrowBinding(bindingComponent, view);
    }
}
