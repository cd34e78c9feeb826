/*
 * Abstract binding base for the expense list screen. It holds five views of the layout as public
 * final fields and a protected ExpenseViewModel slot. Its static inflate overloads pass
 * LayoutIds.expenseList to ViewDataBinding.inflateInternal and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.expense.ExpenseViewModel;
import app.resources.LayoutIds;

public abstract class ExpenseListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    // variables
        protected ExpenseViewModel viewModel;

    /**
     * Views arrive in the order recyclerView, rootLayout, toolbar, titleView, subtitleView. The
     * two TextViews share a type, so swapping them would still compile.
     */
    protected ExpenseListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView recyclerView
        , @NonNull ConstraintLayout rootLayout
        , @NonNull Toolbar toolbar
        , @NonNull TextView titleView
        , @NonNull TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Abstract, so whether setting the view model triggers a rebind is up to the implementing
     * class.
     */
    public abstract void setViewModel(@Nullable ExpenseViewModel ViewModel);


    /**
     * Passes the default binding component to the four-argument overload.
     */
    @NonNull
    public static ExpenseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpenseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding built for the expense list layout is not an
        // ExpenseListBinding.
        return (ExpenseListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.expenseList, root, attachToRoot, bindingComponent);
    }

}
