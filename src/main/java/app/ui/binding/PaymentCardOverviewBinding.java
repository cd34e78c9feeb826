/*
 * Abstract base for the payment-card overview screen binding. It holds twelve views, from the app
 * bar and header image to two RecyclerViews, a divider and a swipe-refresh layout, plus two
 * bindable variables: an OperationsViewModel presenter and a PaymentCardOverviewViewModel.
 * Subclasses implement the two setters with dirty tracking, and getModel and setModel are
 * convenience aliases over the overview model. The inflate methods create the binding for the
 * paymentCardOverview layout and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garveno.paymentcardmodule.fragment.paymentcard.overview.PaymentCardOverviewViewModel;

import app.operations.OperationsViewModel;

public abstract class PaymentCardOverviewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView transactionList;
    @NonNull
    public final View transactionDivider;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView transactionTitle;
    /**
     * In the shown subclass, it supplies the operations LiveData and receives header-image clicks.
     */
    @Bindable
    protected OperationsViewModel presenter;

    /**
     * In the shown subclass, it supplies both list adapters and the reload that pull-to-refresh
     * triggers.
     */
    @Bindable
    protected PaymentCardOverviewViewModel overviewModel;

    /**
     * Views arrive in this parameter order from the subclass, which takes each one from its mapped
     * bindings array.
     */
    protected PaymentCardOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout contentLayout
        , CoordinatorLayout coordinator, ConstraintLayout headerLayout, ImageView headerImage, RecyclerView list
        , RecyclerView transactionList, View transactionDivider
        , SwipeRefreshLayout refreshLayout, TextView titleText, TextView transactionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.headerLayout = headerLayout;
        this.headerImage = headerImage;
        this.list = list;
        this.transactionList = transactionList;
        this.transactionDivider = transactionDivider;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.transactionTitle = transactionTitle;
    }
    public abstract void setPresenter(@Nullable OperationsViewModel presenter);

    /**
     * The shown implementation registers the model as an observed field, so its catch-all changes
     * trigger a rebind.
     */
    public abstract void setOverviewModel(@Nullable PaymentCardOverviewViewModel presenter);
    /**
     * Returns the field directly, so it is null until an overview model is set.
     */
    public PaymentCardOverviewViewModel getModel() { return overviewModel; }
    /**
     * Delegates to setOverviewModel rather than assigning the field, so registration, dirty bits
     * and the rebind all happen.
     */
    public void setModel(@Nullable PaymentCardOverviewViewModel model) { setOverviewModel(model); }
    @NonNull
    public static PaymentCardOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The call below passes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentCardOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id picks the binding the framework creates, and the cast requires it to be a
        // PaymentCardOverviewBinding.
        return (PaymentCardOverviewBinding)ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.paymentCardOverview, root, attachToRoot, bindingComponent);
    }
}
