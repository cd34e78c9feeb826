/*
 * View binding for the container layout. It inflates the layout and finds the
 * FragmentContainerView child by its id. It then keeps that child together with the
 * ConstraintLayout root. Both inflate overloads end in bind, so the child lookup and the
 * missing-view check happen only there.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

public final class ContainerLayoutBinding implements t2.a_2 {
    private final ConstraintLayout rootView;
    public final FragmentContainerView container;

    private ContainerLayoutBinding(ConstraintLayout rootView, FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContainerLayoutBinding bind(View view) {
        int id = Ids.container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        // A layout with no child carrying the container id fails here at bind time, and the
        // message names the id's resource.
        if (fragmentContainerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast requires the bound view to be the ConstraintLayout root itself; any other root
        // type throws ClassCastException.
        return new ContainerLayoutBinding((ConstraintLayout) view, fragmentContainerView);
    }

    public static ContainerLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContainerLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the call returns the layout's own root instead of
        // the parent; attaching is done by hand below.
        View root = layoutInflater.inflate(Layouts.containerLayout, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }
}
