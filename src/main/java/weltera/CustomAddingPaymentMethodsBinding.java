/*
 * Binds the custom_adding_payment_methods layout. At construction it looks up the pager and tabs
 * views by id and exposes them as public fields; it carries no variables or bound expressions.
 * Inflating goes through the inflate overloads. Construction tags the root with the binding and
 * queues one binding pass that only resets the dirty flag.
 */
package weltera;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of custom_adding_payment_methods: the views CustomAddingPaymentMethodsView reads, found by id, and the variables it sets.
 */
public class CustomAddingPaymentMethodsBinding extends ViewDataBinding {
    /**
     * pager goes to slot 1 and tabs to slot 2 of the 3-slot array that mapBindings fills. The
     * casts in the private constructor depend on these numbers, and a mismatch fails with
     * ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }

    public final ViewPager2 pager;
    public final TabLayout tabs;
    private long dirtyFlags = -1L;

    public CustomAddingPaymentMethodsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CustomAddingPaymentMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pager = (ViewPager2) bindings[1];
        this.tabs = (TabLayout) bindings[2];
        setRootTag(root);
        // Runs last, after both fields are set, and schedules executeBindings through
        // requestRebind rather than running it here.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted: every call reports false and changes nothing.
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
            // Read under the same lock that invalidateAll and executeBindings take, so a check
            // sees either the set flag or the cleared one.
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

    public static CustomAddingPaymentMethodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CustomAddingPaymentMethodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomAddingPaymentMethodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(R.layout.custom_adding_payment_methods, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new CustomAddingPaymentMethodsBinding(bindingComponent, view);
    }
}
