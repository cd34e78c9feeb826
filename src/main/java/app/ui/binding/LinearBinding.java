/*
 * Holds a single LinearLayout container, assigned once after ViewDataBinding is set up;
 * LinearDetailBinding fills it from slot 0 of its bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {

    public final LinearLayout container;

    protected LinearBinding(Object bindingComponent, View view, int localFieldCount,
                            LinearLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }

}
