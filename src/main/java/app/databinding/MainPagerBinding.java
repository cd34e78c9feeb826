/*
 * Base type for the main pager layout. It exposes a swipe-refresh container, a title, a ViewPager2
 * and two fragment containers, and keeps one bindable StatefulViewModel. MainPagerBindingImpl
 * implements setViewModel, and both inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutResIds.mainPager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.cardflip.StatefulViewModel;
import app.resources.LayoutResIds;

public abstract class MainPagerBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainerOne;
    @NonNull
    public final FragmentContainerView fragmentContainerTwo;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * getViewModel hands back this field directly, so it returns null until setViewModel is called
     * with a value.
     */
    @Bindable
    protected StatefulViewModel mViewModel;

    /**
     * MainPagerBindingImpl passes 0 here, because it observes no LiveData.
     */
    protected MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainerOne, FragmentContainerView fragmentContainerTwo,
        SwipeRefreshLayout refreshLayout, TextView titleView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerOne = fragmentContainerOne;
        this.fragmentContainerTwo = fragmentContainerTwo;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable StatefulViewModel viewModel);

    /**
     * Returns the stored reference as is; it does no lookup and triggers no binding.
     */
    public StatefulViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Shorthand for the four-argument inflate, passing the default binding component.
     */
    @NonNull
    public static MainPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false gives the inflated view layout params from the
     * parent without adding it.
     */
    @NonNull
    public static MainPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainPagerBinding>inflateInternal(inflater, LayoutResIds.mainPager, root, attachToRoot, component);
    }
}
