/*
 * Binds the employer info bottom sheet's layout through the data binding library, holding two
 * variables: a StateHolder view model and an untyped args object. The mapped array has only the
 * root slot, so no child view is kept. Both setters store their value, mark the single dirty bit
 * and ask for a rebind. executeBindings only clears the flags, so the values are just kept and
 * returned by the getters.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import app.state.StateHolder;

/**
 * Binding of fragment_info_employer_bsi_bottom_sheet: the views InfoEmployerBsiBottomSheetFragment reads, found by id, and the variables it sets.
 */
public class InfoEmployerBsiBottomSheetBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    protected StateHolder viewModel;
    protected Object args;
    /**
     * -1 marks every bit dirty until invalidateAll leaves only bit 1; zero means up to date.
     */
    private long dirtyFlags = -1L;

    public InfoEmployerBsiBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, for the root only, since the id table is empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private InfoEmployerBsiBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(StateHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public StateHolder getViewModel() {
        return viewModel;
    }

    public void setArgs(Object args) {
        this.args = args;
        synchronized (this) {
            // Shares bit 1 with setViewModel, so setting either variable marks the same single
            // flag.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.args);
        requestRebind();
    }

    public Object getArgs() {
        return args;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Checked as viewModel first, then args; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((StateHolder) variable);
        } else if (BR.args == variableId) {
            // Any object, null included, is accepted as args.
            setArgs((Object) variable);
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
        // With no observed fields (the 0 passed to super), nothing here reacts to field changes.
        return false;
    }

    /** The layout binds no expressions: the screen fills the views itself. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static InfoEmployerBsiBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static InfoEmployerBsiBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InfoEmployerBsiBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflated unattached so the root can still supply layout params; root must be non-null
        // when attachToRoot is true.
        View view = inflater.inflate(R.layout.fragment_info_employer_bsi_bottom_sheet, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new InfoEmployerBsiBottomSheetBinding(bindingComponent, view);
    }
}
