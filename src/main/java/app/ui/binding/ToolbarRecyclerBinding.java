/*
 * Abstract base for a layout with a toolbar, its title and subtitle views, and a RecyclerView
 * inside a ConstraintLayout container, keeping an AddExpenseViewModel for subclasses. Each view is
 * a public final field set once by the protected constructor. setViewModel is left to subclasses,
 * and the inflate overloads create the binding for LayoutIds.toolbarRecycler and cast it to this
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.expense2.AddExpenseViewModel;
import res.LayoutIds;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    protected AddExpenseViewModel viewModel;
  public final RecyclerView recyclerView;
    public final ConstraintLayout container;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;

  protected ToolbarRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ConstraintLayout container, Toolbar toolbar, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(AddExpenseViewModel viewModel);

    /**
     * Same as the four-argument overload with the default binding component.
     */
    public static ToolbarRecyclerBinding inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    public static ToolbarRecyclerBinding inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires the binding created for LayoutIds.toolbarRecycler to extend this
        // class, as ToolbarRecyclerFragmentBinding does.
        return (ToolbarRecyclerBinding) inflateInternal(inflater, LayoutIds.toolbarRecycler, root, attachToRoot, bindingComponent);
  }
}
