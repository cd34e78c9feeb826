/*
 * Exposes the toolbar, title and subtitle views of the toolbar title layout, plus an
 * EmployeeBenefitViewModel variable. BenefitBindingImpl extends it: it reads viewModel in its
 * bindings and implements setViewModel to mark the binding dirty and rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ResIds;
import benefit2.EmployeeBenefitViewModel;

public abstract class ToolbarTitleBinding extends androidx.databinding.ViewDataBinding {

    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    // variables
    protected EmployeeBenefitViewModel viewModel;

    /**
     * The views are positional (toolbar, title, subtitle), and BenefitBindingImpl fills them from
     * binding slots 1, 2 and 3.
     */
    protected ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar , TextView titleView , TextView subtitleView ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setViewModel(EmployeeBenefitViewModel viewModel);

    public static ToolbarTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only when the toolbar title layout maps to a subclass of this type.
        return (ToolbarTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.toolbarTitle, root, attachToRoot, bindingComponent);
    }
}
