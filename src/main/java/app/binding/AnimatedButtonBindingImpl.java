/*
 * Binds the animated button layout, whose only dynamic behavior is forwarding action button clicks
 * to the view model. No observable fields are registered, so onFieldChange always reports no
 * change. executeBindings only attaches the click listener, and only when a full rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.navargs.AnimatedButtonViewModel;

import com.airbnb.lottie.LottieAnimationView;

import callback.ClickDispatcher;
import resources.BindingVariableIds;
import resources.ViewIds;

public class AnimatedButtonBindingImpl extends AnimatedButtonBinding implements ClickDispatcher.ClickListener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps three layout views to array indices 2 to 4. Index 0 is the root layout and 1 the action
     * button, the two views whose tags the constructor clears.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    private final View.OnClickListener clickListener;
    private final ConstraintLayout rootLayout;

    // Dirty bits: 1 = view model, 2 = full rebind
    private long dirtyFlags = -1;

    static {
        viewIds.put(ViewIds.animationView, 2);
        viewIds.put(ViewIds.descriptionText, 3);
        viewIds.put(ViewIds.headlineText, 4);
    }

    public AnimatedButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, covering the indices 0 to 4 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = (long) (2);
        }

        requestRebind();
    }

    @Override
    public void setViewModel(AnimatedButtonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // executeBindings() never reads bit 1. A new view model needs no rebind, because onClick reads the
            // field at click time.
            this.dirtyFlags |= (long)1;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        AnimatedButtonViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onActionClicked();
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 2 is set only by invalidateAll, which the constructor calls, so the listener is
        // attached on the first pass. Later view model changes set only bit 1 and skip this block.
        if ((dirty & 2L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }

    }

    private AnimatedButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 matches the absence of observed fields. The title comes from index 4
        // and the message from index 3.
        super(bindingComponent, root, 0, (Button)bindings[1], (LottieAnimationView)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
        this.dirtyFlags = -1L;

        this.actionButton.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        // The listener must exist before invalidateAll, so the first pass has something to attach.
        this.clickListener = new ClickDispatcher(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((AnimatedButtonViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
