/*
 * Abstract binding base that exposes the layout's LinearLayout as a public final field and passes
 * the component, root and observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    protected LinearLayoutBinding(Object em_components, View root, int localFieldCount, LinearLayout linearLayout1) {
        super(em_components, root, localFieldCount);
        this.linearLayout = linearLayout1;
    }
}
