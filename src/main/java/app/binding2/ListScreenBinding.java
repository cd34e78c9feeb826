/*
 * Declares the typed view references and the PartnersViewModel variable of the list screen layout,
 * and leaves the variable setter to a subclass. The two inflate overloads inflate
 * DimenIds.listScreenLayout through ViewDataBinding.inflateInternal and cast the result to this
 * type. The getters at the end return existing view fields under other names and add no state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config5.DimenIds;
import app.partners.ui.PartnersViewModel;

import com.google.android.material.chip.ChipGroup;

public abstract class ListScreenBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass implements setViewModel and stores a value; nothing in this
     * class reads it.
     */
    protected PartnersViewModel viewModel;
    public final ChipGroup chipGroup;
    public final ConstraintLayout emptyStateLayout;
    public final ConstraintLayout contentLayout;
    public final CardView summaryCard;
    public final ImageView headerImage;
    public final LinearLayout filterLayout;
    public final LinearLayout sortLayout;
    public final RecyclerView itemsList;
    public final RecyclerView chipsList;
    public final RecyclerView tagsList;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyText;
    public final TextView footerText;

    /**
     * The first three arguments go to ViewDataBinding, where _localFieldCount gives how many
     * observable fields the subclass tracks. The views follow in the order the subclass passes
     * them.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ChipGroup chipGroup, ConstraintLayout emptyStateLayout,
                                ConstraintLayout contentLayout, CardView summaryCard,
                                ImageView headerImage, LinearLayout filterLayout,
                                LinearLayout sortLayout, RecyclerView itemsList,
                                RecyclerView chipsList, RecyclerView tagsList,
                                SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView titleText,
                                TextView subtitleText, TextView emptyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.emptyStateLayout = emptyStateLayout;
        this.contentLayout = contentLayout;
        this.summaryCard = summaryCard;
        this.headerImage = headerImage;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.itemsList = itemsList;
        this.chipsList = chipsList;
        this.tagsList = tagsList;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to inflateInternal unchanged, together with the layout id. When
     * attachToRoot is false, the inflated view is not added to root, following LayoutInflater's
     * rule.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot,
                                            Object component) {
        return (ListScreenBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.listScreenLayout, root,
                attachToRoot, component);
    }

    public abstract void setViewModel(PartnersViewModel viewModel);
    /**
     * Each of these getters returns a field already set in the constructor. For example,
     * getRvPartnersTops gives tagsList, getTvPartnersTops gives emptyText and getTvPartnersBasics
     * gives titleText, so either name reaches the same view.
     */
    public RecyclerView getRvPartnersTops() { return tagsList; }
    public RecyclerView getRvPartnersBasics() { return itemsList; }
    public TextView getTvPartnersTops() { return emptyText; }
    public TextView getTvPartnersBasics() { return titleText; }
    public ConstraintLayout getClContainerPartnersFlash() { return emptyStateLayout; }
    public Toolbar getToolbarWhite() { return toolbar; }

}
