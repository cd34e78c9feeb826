/*
 * Typed handle to the card-list layout: it holds the layout's toolbar, title, header, list,
 * empty-state and swipe-to-refresh views plus an EmployeeListViewModel presenter. The static
 * inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast the result.
 * The concrete subclass supplies the view references to the constructor and implements
 * setPresenter, and getPresenter returns whatever was last stored.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garveno.paymentcardmodule.views.StraightGestureSwipeToRefresh;

import app.employee.EmployeeListViewModel;
import res.LayoutIds;

public abstract class CardListBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setPresenter; it stays null until a presenter is set, and
     * getPresenter returns it as is.
     */
    protected EmployeeListViewModel presenter;
    public final LinearLayout listHeader;
    public final ConstraintLayout emptyState;
    public final RecyclerView recyclerView;
    public final StraightGestureSwipeToRefresh swipeRefresh;
    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected CardListBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout listHeader,
                              ConstraintLayout emptyState, RecyclerView recyclerView, StraightGestureSwipeToRefresh swipeRefresh,
                              Toolbar toolbar, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.listHeader = listHeader;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    /**
     * This form always inflates with the default component.
     */
    public static CardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater: when false, root only supplies layout parameters and
     * the caller adds the returned view itself.
     */
    public static CardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CardListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cardList, root, attachToRoot, component);
    }
    public abstract void setPresenter(EmployeeListViewModel presenter);

    public EmployeeListViewModel getPresenter() {
        return presenter;
    }
}
