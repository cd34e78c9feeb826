/*
 * Typed handles to the views of the card form layout and a view model variable, with static
 * inflate helpers that build the binding from LayoutIds.cardForm. The constructor assigns every
 * view once. The view model changes only through the abstract setViewModel, which a concrete
 * subclass must implement, and getViewModel returns the value last stored in the protected field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardorder.verification.CardOrderVerificationViewModel;
import resources.LayoutIds;

public abstract class CardFormBinding extends ViewDataBinding {
    public final Button leftButton;
    public final Button rightButton;
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final ImageView imageView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View dividerView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView footerView;
    public final TextView badgeView;
    /**
     * Null until a subclass's setViewModel stores a value.
     */
    protected CardOrderVerificationViewModel viewModel;

    /**
     * Subclasses must pass views in this parameter order. Views of the same type, such as the two
     * buttons or the five text views, would be swapped silently by any reordering.
     */
    protected CardFormBinding(Object bindingComponent, View root, int localFieldCount, Button leftButton, Button rightButton, ConstraintLayout rootLayout, CardView cardView, ImageView imageView, View dividerView, Toolbar toolbar, TextView titleView, TextView subtitleView, TextView detailView, TextView footerView, TextView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.badgeView = badgeView;
    }

    /**
     * Same as the four-argument form, with the default binding component.
     */
    public static CardFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast fails with ClassCastException unless LayoutIds.cardForm maps to this binding type.
     */
    public static CardFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CardFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardForm, root, attachToRoot, component);
    }

    public abstract void setViewModel(CardOrderVerificationViewModel viewModel);

    public CardOrderVerificationViewModel getViewModel() {
        return viewModel;
    }
}
