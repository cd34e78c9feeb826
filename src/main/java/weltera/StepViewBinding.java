/*
 * Binds item_vertical_step. The title and description text views and the step icon and vertical
 * line images are found by id in one mapBindings walk and held in final fields. The shorter
 * inflate overloads fill in the default DataBindingComponent and attach the view to the parent
 * only when asked. No expressions or variables exist, so each binding pass only clears the dirty
 * flag that invalidateAll sets.
 */
package weltera;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/**
 * Binding of item_vertical_step: the views VerticalStepView reads, found by id, and the variables it sets.
 */
public class StepViewBinding extends ViewDataBinding {
    /**
     * Ids of the four views, in slots 1 to 4 of the 5-slot array mapBindings returns: tvTitle,
     * tvDescription, ivStepIcon, ivVerticalLine.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.ivStepIcon, 3);
        sViewsWithIds.put(R.id.ivVerticalLine, 4);
    }

    public final TextView tvTitle;
    public final TextView tvDescription;
    public final ImageView ivStepIcon;
    public final ImageView ivVerticalLine;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public StepViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StepViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.tvDescription = (TextView) bindings[2];
        this.ivStepIcon = (ImageView) bindings[3];
        this.ivVerticalLine = (ImageView) bindings[4];
        // Without this tag, DataBindingUtil.getBinding on the root would not find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    /** The layout binds no expressions: the screen fills the views itself. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static StepViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StepViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StepViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot is handled here rather than by the inflater; true needs a non-null root.
        View view = inflater.inflate(R.layout.item_vertical_step, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new StepViewBinding(bindingComponent, view);
    }
}
