/*
 * Binds custom_autocomplete_results_holder. An inflate overload inflates the layout, then the
 * constructor has mapBindings walk it once and copies the four views it found into final fields,
 * two typed as TextView and two as plain View. With no variables or observed fields, a binding
 * pass has nothing to set. dirtyFlags goes from -1 to 1 in the constructor and to 0 once
 * executeBindings runs.
 */
package weltera;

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
 * Binding of custom_autocomplete_results_holder: the views PlaceViewHolder reads, found by id, and the variables it sets.
 */
public class ItemPlaceAutocompleteBinding extends ViewDataBinding {
    /**
     * Each id maps to a slot of the mapped array: title 1, subtitle 2, poweredByGoogle 3, divider
     * 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.poweredByGoogle, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public final TextView title;
    public final TextView subtitle;
    public final View poweredByGoogle;
    public final View divider;
    private long dirtyFlags = -1L;

    public ItemPlaceAutocompleteBinding(DataBindingComponent bindingComponent, View root) {
        // The array gets 5 slots; slots 1 to 4 hold the views whose ids are listed above, and slot
        // 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemPlaceAutocompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.poweredByGoogle = (View) bindings[3];
        this.divider = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known, so each one is rejected with false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the binding's lock, which hasPendingBindings and executeBindings also
            // take, so a pass on another thread sees the write.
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

    public static ItemPlaceAutocompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlaceAutocompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlaceAutocompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot is applied by the addView below rather than by the inflater, which still
        // gets root for layout params; attachToRoot true with a null root fails at addView.
        View view = inflater.inflate(R.layout.custom_autocomplete_results_holder, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ItemPlaceAutocompleteBinding(bindingComponent, view);
    }
}
