/*
 * Binds the add-IBAN screen's layout through the data binding library, exposing its toolbar and
 * holding a DaldevelCardAddIbanViewModel. The id table puts the toolbar in slot 1 of the array
 * mapBindings fills. setViewModel stores the model, marks bit 1 dirty and asks for a rebind.
 * executeBindings only clears the flags, so no view is bound to the model here.
 */
package databinding;

import addiban.DaldevelCardAddIbanViewModel;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/**
 * Binding of fragment_daldevel_card_add_iban: the views DaldevelCardAddIbanFragment reads, found by id, and the variables it sets.
 */
public class FragmentWorklifeCardAddIbanBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public final Toolbar toolbar;
    protected DaldevelCardAddIbanViewModel viewModel;
    /**
     * -1 marks every bit dirty until invalidateAll leaves only bit 1; zero means up to date.
     */
    private long dirtyFlags = -1L;

    public FragmentWorklifeCardAddIbanBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentWorklifeCardAddIbanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(DaldevelCardAddIbanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells callbacks registered on this binding that BR.viewModel changed, even though no
        // view here reads it.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public DaldevelCardAddIbanViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.viewModel; any other id is reported as not handled.
        if (BR.viewModel == variableId) {
            setViewModel((DaldevelCardAddIbanViewModel) variable);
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

    public static FragmentWorklifeCardAddIbanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWorklifeCardAddIbanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWorklifeCardAddIbanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflated unattached so the root can still supply layout params; root must be non-null
        // when attachToRoot is true.
        View view = inflater.inflate(R.layout.fragment_daldevel_card_add_iban, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentWorklifeCardAddIbanBinding(bindingComponent, view);
    }
}
