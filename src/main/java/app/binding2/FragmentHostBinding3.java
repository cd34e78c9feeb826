/*
 * Abstract binding for a layout with one FragmentContainerView, which it exposes as a final field
 * set once by the constructor. SimpleFragmentHostBinding supplies that view from its mapped
 * bindings.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding3 extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    protected FragmentHostBinding3(Object bindingComponent, View view, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
