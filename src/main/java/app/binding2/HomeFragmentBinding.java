/*
 * Declares the abstract binding for the home fragment layout: it holds final references to cards,
 * images, lists, spacers, a swipe-refresh container and text views, plus two view-model variables
 * whose setters a subclass must supply. Callers create it through inflate or inflateWithComponent,
 * which inflate the layout resource DimenIds.layoutHomeFragment and cast the resulting binding.
 * The constructor then receives each view already resolved and stores it once. A few extra getters
 * expose some of these same views under other names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config5.DimenIds;
import com.garveno.worklifeandroid.fragments.home.HomeViewModel;
import daldevel.employee.EmployeeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    // views
    public final androidx.cardview.widget.CardView headerCard;
    public final androidx.cardview.widget.CardView statsCard;
    public final androidx.cardview.widget.CardView alertCard;
    public final androidx.constraintlayout.widget.ConstraintLayout profileLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.cardview.widget.CardView shiftCard;
    public final androidx.cardview.widget.CardView leaveCard;
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView logoImage;
    public final android.widget.ImageView iconImage;
    public final androidx.appcompat.widget.AppCompatImageView menuButton;
    public final android.widget.ImageView arrowImage;
    public final android.widget.ImageView clockImage;
    public final android.widget.ImageView bellImage;
    public final android.widget.LinearLayout topRowLayout;
    public final android.widget.LinearLayout bottomRowLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final RecyclerView shiftsRecyclerView;
    public final RecyclerView partnersRecyclerView;
    public final Space topSpacer;
    public final Space middleSpacer;
    public final Space bottomSpacer;
    /**
     * The swipe-to-refresh container; like the other view fields it is public and final, so
     * callers may use it but never replace it.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView nameText;
    public final TextView roleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView countText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView hoursText;
    public final TextView emptyText;
    public final TextView errorText;
    public final TextView footerText;
    // variables
    protected HomeViewModel homeViewModel;
    /**
     * Both view-model fields start as null and change only when a subclass setter stores into
     * them; the getters below just return them.
     */
    protected EmployeeViewModel partnersViewModel;

    /**
     * Called by a concrete subclass with views already pulled from the inflated hierarchy; the
     * arguments follow the field order, and swapping two of the same type, such as two
     * RecyclerViews, would compile yet wire the wrong view.
     */
    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , CardView headerCard
        , CardView statsCard
        , CardView alertCard
        , ConstraintLayout profileLayout
        , ConstraintLayout contentLayout
        , CardView shiftCard
        , CardView leaveCard
        , ImageView avatarImage
        , ImageView logoImage
        , ImageView iconImage
        , AppCompatImageView menuButton
        , ImageView arrowImage
        , ImageView clockImage
        , ImageView bellImage
        , LinearLayout topRowLayout
        , LinearLayout bottomRowLayout
        , NestedScrollView scrollView
        , RecyclerView recyclerView
        , RecyclerView shiftsRecyclerView
        , RecyclerView partnersRecyclerView
        , Space topSpacer
        , Space middleSpacer
        , Space bottomSpacer
        , SwipeRefreshLayout refreshLayout
        , TextView titleText
        , TextView subtitleText
        , TextView nameText
        , TextView roleText
        , TextView dateText
        , TextView timeText
        , TextView statusText
        , TextView countText
        , TextView labelText
        , TextView valueText
        , TextView detailText
        , TextView hoursText
        , TextView emptyText
        , TextView errorText
        , TextView footerText
        ) {
        // The superclass must be set up first, as Java requires, and each final field is then
        // assigned exactly once; nothing here checks a view for null.
        super(bindingComponent, root, localFieldCount);
        this.headerCard = headerCard;
        this.statsCard = statsCard;
        this.alertCard = alertCard;
        this.profileLayout = profileLayout;
        this.contentLayout = contentLayout;
        this.shiftCard = shiftCard;
        this.leaveCard = leaveCard;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.menuButton = menuButton;
        this.arrowImage = arrowImage;
        this.clockImage = clockImage;
        this.bellImage = bellImage;
        this.topRowLayout = topRowLayout;
        this.bottomRowLayout = bottomRowLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.shiftsRecyclerView = shiftsRecyclerView;
        this.partnersRecyclerView = partnersRecyclerView;
        this.topSpacer = topSpacer;
        this.middleSpacer = middleSpacer;
        this.bottomSpacer = bottomSpacer;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.roleText = roleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.hoursText = hoursText;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.footerText = footerText;
    }
    /**
     * Abstract: the subclass decides how a new view model is stored and what rebinding it
     * triggers; getHomeViewModel only reflects the change if the setter writes the homeViewModel
     * field.
     */
    public abstract void setHomeViewModel(HomeViewModel homeViewModel);
    public HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }
    /**
     * Same contract as the home view model: getPartnersViewModel sees a new value only once the
     * subclass setter has written partnersViewModel.
     */
    public abstract void setPartnersViewModel(EmployeeViewModel partnersViewModel);
    public EmployeeViewModel getPartnersViewModel() {
        return partnersViewModel;
    }
    /**
     * These aliases return the same view references as the public fields; for example,
     * getRvBenefits yields recyclerView and getIvPartnerBackground yields bellImage, so changing a
     * field's wiring also changes what these return.
     */
    public RecyclerView getRvBenefits() { return recyclerView; }
    public RecyclerView getRvUserActions() { return shiftsRecyclerView; }
    public RecyclerView getRvExternalBenefits() { return partnersRecyclerView; }
    public ImageView getIvPartnerBackground() { return bellImage; }
    public TextView getTextViewTitleUIDashboardBenefits() { return labelText; }
    public ConstraintLayout getClMainContainer() { return contentLayout; }

    /**
     * Forwards to inflateWithComponent; with attachToRoot true the inflated layout is added to
     * root, otherwise root only supplies layout parameters.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed on as the component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout by id and returns its binding; the cast assumes that
     * binding is a HomeFragmentBinding and throws ClassCastException otherwise.
     */
    public static HomeFragmentBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, DimenIds.layoutHomeFragment, root, attachToRoot, bindingComponent));
    }
}
