/*
 * Abstract data binding for a layout holding a FrameLayout container and a FragmentContainerView;
 * it passes binding component, root view and observed-slot count to ViewDataBinding and exposes
 * both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBinding
{
    public final FrameLayout container;
    public final FragmentContainerView fragmentContainer;
    
    protected FragmentContainerBinding2(final Object o, final View view, final int n, final FrameLayout container, final FragmentContainerView fragmentContainer) {
        super(o, view, n);
        this.container = container;
        this.fragmentContainer = fragmentContainer;
    }
}
