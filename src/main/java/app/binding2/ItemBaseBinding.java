/*
 * Declares the root layout reference and the ChallengeStore presenter slot for the DimenIds.item
 * layout. It inflates that layout through ViewDataBinding.inflateInternal, which builds the
 * concrete binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.challenge2.ChallengeStore;
import app.config5.DimenIds;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Written only by the subclass's setPresenter and read through getPresenter. It is null until
     * setPresenter is called.
     */
    protected ChallengeStore presenter;

    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            final ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
    }

    public abstract void setPresenter(ChallengeStore presenter);
    public ChallengeStore getPresenter() { return presenter; }

    public static ItemBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload always passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast works only when the binding built for DimenIds.item is this type or a subclass; any
     * other binding type throws ClassCastException.
     */
    public static ItemBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemBaseBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.item, root, attachToRoot,
                bindingComponent);
    }
}
