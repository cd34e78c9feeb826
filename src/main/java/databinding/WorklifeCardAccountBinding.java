package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import viewmodel.CardAccountViewModel;

/**
 * Binding of fragment_daldevel_card_account: the views DaldevelCardAccountFragment reads, found by id, and the variables it sets.
 */
public class WorklifeCardAccountBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvPan, 1);
        sViewsWithIds.put(R.id.tvExpiry, 2);
        sViewsWithIds.put(R.id.tvCvc, 3);
        sViewsWithIds.put(R.id.srlRefresh, 4);
        sViewsWithIds.put(R.id.cvDaldevelCardBack, 5);
        sViewsWithIds.put(R.id.cvDaldevelCardFront, 6);
        sViewsWithIds.put(R.id.clCardContainer, 7);
    }

    public final TextView tvPan;
    public final TextView tvExpiry;
    public final TextView tvCvc;
    public final SwipeRefreshLayout srlRefresh;
    public final CardView cvDaldevelCardBack;
    public final CardView cvDaldevelCardFront;
    public final ConstraintLayout clCardContainer;
    protected CardAccountViewModel viewModel;
    private long dirtyFlags = -1L;

    public WorklifeCardAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WorklifeCardAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvPan = (TextView) bindings[1];
        this.tvExpiry = (TextView) bindings[2];
        this.tvCvc = (TextView) bindings[3];
        this.srlRefresh = (SwipeRefreshLayout) bindings[4];
        this.cvDaldevelCardBack = (CardView) bindings[5];
        this.cvDaldevelCardFront = (CardView) bindings[6];
        this.clCardContainer = (ConstraintLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(CardAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public CardAccountViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CardAccountViewModel) variable);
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

    public static WorklifeCardAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static WorklifeCardAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WorklifeCardAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(R.layout.fragment_daldevel_card_account, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new WorklifeCardAccountBinding(bindingComponent, view);
    }
}
