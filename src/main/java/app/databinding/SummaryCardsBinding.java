/*
 * Base type for the summary-cards layout. It exposes two CardViews as final fields and keeps two
 * bindable variables, a CardFlipViewModel and a CompanyViewModel, whose setters a subclass
 * provides. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutResIds.summaryCards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cardflip.CardFlipViewModel;
import app.company.viewmodel.CompanyViewModel;
import app.resources.LayoutResIds;

public abstract class SummaryCardsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardPrimary;
    @NonNull
    public final CardView cardSecondary;

    @Bindable
    protected CardFlipViewModel mViewModel;
    @Bindable
    protected CompanyViewModel mPresenter;
    // The names the card sub-menu's binding (CardItemBinding2) keeps them under.
    protected CardFlipViewModel viewModel;
    protected CompanyViewModel presenter;

    /**
     * Only the two card views are passed in, so no other view of the layout gets a field here.
     */
    protected SummaryCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardPrimary, CardView cardSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
    }

    public abstract void setViewModel(@Nullable CardFlipViewModel viewModel);

    public abstract void setPresenter(@Nullable CompanyViewModel presenter);

    /**
     * Shorthand for the four-argument inflate, passing the default binding component.
     */
    @NonNull
    public static SummaryCardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SummaryCardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SummaryCardsBinding>inflateInternal(inflater, LayoutResIds.summaryCards, root, attachToRoot, component);
    }
}
