/*
 * Connects the help screen's chat, FAQ and call rows to a HelpViewModel through the data binding
 * library. The static table maps four view ids to slots 1 to 4 of the array mapBindings fills, and
 * the constructor keeps those views as public fields. setViewModel stores the model and asks for a
 * rebind. executeBindings then gives each row a click listener that calls the matching model
 * method.
 */
package databinding;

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
import viewmodel.HelpViewModel;

/**
 * Binding of fragment_help: the views HelpFragment reads, found by id, and the variables it sets.
 */
public class FragmentHelpBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.chatRow, 2);
        sViewsWithIds.put(R.id.faqRow, 3);
        sViewsWithIds.put(R.id.callRow, 4);
    }

    public final Toolbar toolbar;
    public final View chatRow;
    public final View faqRow;
    public final View callRow;
    protected HelpViewModel viewModel;
    /**
     * -1 marks every bit dirty until invalidateAll leaves only bit 1; zero means up to date.
     */
    private long dirtyFlags = -1L;

    public FragmentHelpBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 to 4 are the views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.chatRow = (View) bindings[2];
        this.faqRow = (View) bindings[3];
        this.callRow = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(HelpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is the only dirty bit, and executeBindings does not read it: every rebind
            // redoes all the work.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public HelpViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HelpViewModel) variable);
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

    /** The chat, FAQ and call entries call the view model; the screen fills the other views itself. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Copied into a final local so the lambdas keep the model of this pass; a later
        // setViewModel takes effect only on the next rebind.
        final HelpViewModel viewModel = this.viewModel;
        // With a null model no listener is set here, so the rows keep whatever listeners they had
        // before.
        if (viewModel != null) {
            chatRow.setOnClickListener(v -> viewModel.onChatClicked());
            faqRow.setOnClickListener(v -> viewModel.onFaqClicked());
            callRow.setOnClickListener(v -> viewModel.onCallClicked());
        }
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflated unattached so the root can still supply layout params; root must be non-null
        // when attachToRoot is true.
        View view = inflater.inflate(R.layout.fragment_help, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentHelpBinding(bindingComponent, view);
    }
}
