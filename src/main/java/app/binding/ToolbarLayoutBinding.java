/*
 * Holds the toolbar and title views of a toolbar layout for subclasses to bind, with helpers that
 * inflate that layout and cast its binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LAYOUT_ids;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final TextView title;

    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar toolbar
            , TextView title) {
        // localFieldCount comes from the subclass; NavToolbarBinding passes 0 because it observes
        // nothing.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.title = title;
    }

    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the inflated layout's binding class extends ToolbarLayoutBinding.
     */
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ToolbarLayoutBinding) ViewDataBinding.inflateInternal(inflater, LAYOUT_ids.toolbar_layout, root, attachToRoot, bindingComponent);
    }

}
