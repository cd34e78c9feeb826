/*
 * Exposes the tab strip and ViewPager2 of the tab pager layout, with two variables: a
 * StateViewModel and a BenefitDetailViewModel handler. Subclasses supply both views and implement
 * the two setters, and inflate builds the binding from the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ResIds;
import app.benefit.BenefitDetailViewModel;
import app.viewmodel.StateViewModel;

public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    // variables
    protected StateViewModel viewModel;
    protected BenefitDetailViewModel handler;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout , ViewPager2 viewPager ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(StateViewModel viewModel);
    /**
     * Implementations decide whether a new handler causes a rebind.
     */
    public abstract void setHandler(BenefitDetailViewModel handler);

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires the tab pager layout to map to a subclass of this type.
        return (TabPagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.tabPager, root, attachToRoot, bindingComponent);
    }
}
