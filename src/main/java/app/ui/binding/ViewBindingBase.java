/*
 * Abstract binding base that adds nothing and passes the component, root and observed-field count
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    protected ViewBindingBase(Object em_components, View root, int localFieldCount) {
        super(em_components, root, localFieldCount);
    }
}
