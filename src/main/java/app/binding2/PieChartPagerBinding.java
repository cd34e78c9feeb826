/*
 * Declares the views and two variables, a page title string and a RewardStatementViewModel, for
 * the pie-chart pager layout, and leaves the binding logic to a subclass. Both inflate methods end
 * in inflateInternal with the pieChartPager layout id and cast the result to this type, so that
 * layout must produce a binding of this class. Each variable has a plain getter here and an
 * abstract setter, so the subclass decides how setting it schedules view updates.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.config5.LayoutIds;
import app.rewards.RewardStatementViewModel;
import com.google.android.material.tabs.TabLayout;
import com.garveno.worklifeandroid.fragments.bsi.piechart.PieChartView;

public abstract class PieChartPagerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final PieChartView pieChart;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final ViewPager2 pager;

    /**
     * Both fields are written only by a subclass's setters and stay null until those run. The
     * getters below return them as stored.
     */
    protected String pageTitle;
    protected RewardStatementViewModel viewModel;

    protected PieChartPagerBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, PieChartView pieChart, SwipeRefreshLayout refreshLayout, TabLayout tabs, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView valueText, ViewPager2 pager) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.pieChart = pieChart;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.pager = pager;
    }

    /**
     * Left abstract, so the subclass controls whether the title change reaches the views.
     */
    public abstract void setPageTitle(String pageTitle);

    public String getPageTitle() {
        return pageTitle;
    }

    public abstract void setViewModel(RewardStatementViewModel rewardStatementViewModel);

    public RewardStatementViewModel getViewModel() {
        return viewModel;
    }

    public static PieChartPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the layout produces another binding type.
     */
    public static PieChartPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PieChartPagerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.pieChartPager, root, attachToRoot, component);
    }
}
