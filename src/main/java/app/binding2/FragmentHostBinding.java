/*
 * Holds typed references to a layout's root ConstraintLayout and its FragmentContainerView. A
 * concrete subclass passes them to the constructor, which stores them after handing the first
 * three arguments to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    /**
     * Public and final, so callers read the views directly; each is set once in the constructor.
     */
    public final ConstraintLayout containerLayout;
    public final FragmentContainerView fragmentContainer;

    protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout containerLayout,
                                  FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.fragmentContainer = fragmentContainer;
    }

}
