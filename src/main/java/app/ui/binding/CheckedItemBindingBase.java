/*
 * Abstract ViewDataBinding base that adds no views or variables and only forwards its constructor
 * arguments.
 */
package app.ui.binding;

import android.view.View;

public abstract class CheckedItemBindingBase extends androidx.databinding.ViewDataBinding {

    protected CheckedItemBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
