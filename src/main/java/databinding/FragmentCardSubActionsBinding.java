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
import app.cardflip.CardFlipViewModel;
import viewmodel.CardSubActionsViewModel;

/**
 * Binding of fragment_card_sub_actions_screen: the views CardSubActionsFragment reads, found by id, and the variables it sets.
 */
public class FragmentCardSubActionsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    protected CardSubActionsViewModel viewModel;
    protected CardFlipViewModel sharedViewModel;
    private long dirtyFlags = -1L;

    public FragmentCardSubActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragmentCardSubActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(CardSubActionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public CardSubActionsViewModel getViewModel() {
        return viewModel;
    }

    public void setSharedViewModel(CardFlipViewModel sharedViewModel) {
        this.sharedViewModel = sharedViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.sharedViewModel);
        requestRebind();
    }

    public CardFlipViewModel getSharedViewModel() {
        return sharedViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CardSubActionsViewModel) variable);
        } else if (BR.sharedViewModel == variableId) {
            setSharedViewModel((CardFlipViewModel) variable);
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
        return false;
    }

    /** The layout binds no expressions: the screen fills the views itself. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static FragmentCardSubActionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCardSubActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCardSubActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(R.layout.fragment_card_sub_actions_screen, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentCardSubActionsBinding(bindingComponent, view);
    }
}
