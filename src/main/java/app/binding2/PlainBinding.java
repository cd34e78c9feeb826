/*
 * Binding base for a layout with no bound views or variables; it only adds inflate methods that
 * inflate that layout through inflateInternal and cast the result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class PlainBinding extends ViewDataBinding {
    protected PlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The layout is inflated with the default component.
     */
    public static PlainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id and component to inflateInternal, which creates the binding registered
     * for that layout; the result is cast to PlainBinding.
     */
    public static PlainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PlainBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.plain, root, attachToRoot, component);
    }
}
