/*
 * Binds a RepartitionExplanationProvider to the loading animation. When the provider changes or a
 * full rebind runs, executeBindings asks the provider for a file name using the root view's
 * context and hands it to ViewUtils.setLottieAnimation. The theme variable is stored but never
 * read here, and no observable fields are tracked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.benefit.BenefitDetailViewModel;
import app.onboarding.RepartitionExplanationProvider;
import res.BR;
import res.ViewIds;
import app.ui2.ViewUtils;

public class LoadingBindingImpl extends LoadingBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The spacer is found by id and placed in slot 2. Slot 0 is the root layout and slot 1 the
        // tagged animation view.
        viewsWithIds.put(ViewIds.spacer, 2);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 text changed, 0x4 full rebind. The starting value of -1 marks everything dirty
     * until invalidateAll sets 0x4.
     */
    private long m_dirtyFlags = -1L;
    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (m_dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            m_dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
    /**
     * Only stores the theme. No bit is set and no rebind is requested, so assigning it never
     * changes the views.
     */
    @Override
    public void setTheme(BenefitDetailViewModel theme) {
        this.theme = theme;
    }
    @Override
    public void setText(RepartitionExplanationProvider text) {
        this.text = text;
        synchronized (this) {
            m_dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setText during the pass sets a fresh bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.m_dirtyFlags;
            this.m_dirtyFlags = 0;
        }
        RepartitionExplanationProvider text = this.text;
        String textTextFile = null;

        // Mask 0x5 means the text changed or a full rebind is due. With a null provider the file
        // name stays null, and null is still passed to setLottieAnimation.
        if ((dirtyFlags & 0x5L) != 0) {
            if (text != null) {
                textTextFile = text.getRepartitionExplanationFile(this.getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setLottieAnimation(
                    this.animationView,
                    textTextFile);
        }

    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.airbnb.lottie.LottieAnimationView) bindings[1],
                (android.widget.Space) bindings[2]);
        this.animationView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than theme and text, so the caller knows the variable is
        // not part of this layout.
        if (com.garveno.daldevel.android.BR.theme == variableId) {
            setTheme((BenefitDetailViewModel) variable);
        } else if (com.garveno.daldevel.android.BR.text == variableId) {
            setText((RepartitionExplanationProvider) variable);
        } else {
            return false;
        }
        return true;
    }
}
