/*
 * Base type for the card-detail layout's binding: it exposes the laid-out views as final fields
 * and keeps a CardFlipViewModel and a CardViewModel as its two bindable variables. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with LayoutResIds.cardDetail. The concrete
 * subclass CardDetailBindingImpl supplies the setters, the click handling and the binding pass,
 * all of which read these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.card.CardViewModel;
import app.cardflip.CardFlipViewModel;
import app.resources.LayoutResIds;

public abstract class CardDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout cardTop;
    @NonNull
    public final ConstraintLayout cardMiddle;
    @NonNull
    public final ConstraintLayout cardBottom;
    @NonNull
    public final ConstraintLayout cardLeft;
    @NonNull
    public final ConstraintLayout cardRight;
    @NonNull
    public final ConstraintLayout cardFooter;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;

    /**
     * The subclass reads mViewModel and mPresenter when its binding pass or click handler runs,
     * not when they are set, so a later setter call changes what the next pass and the next click
     * see.
     */
    @Bindable
    protected CardFlipViewModel mViewModel;
    @Bindable
    protected CardViewModel mPresenter;

    /**
     * _localFieldCount is the number of observable LiveData slots the subclass registers;
     * CardDetailBindingImpl passes four. The view arguments arrive already cast from its
     * bindings[] array.
     */
    protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, LinearLayout container, ConstraintLayout cardTop,
        ConstraintLayout cardMiddle, ConstraintLayout cardBottom, ConstraintLayout cardLeft,
        ConstraintLayout cardRight, ConstraintLayout cardFooter, ImageView iconOne,
        ImageView iconTwo, ImageView iconThree, ImageView iconFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.cardTop = cardTop;
        this.cardMiddle = cardMiddle;
        this.cardBottom = cardBottom;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.cardFooter = cardFooter;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
    }

    public abstract void setViewModel(@Nullable CardFlipViewModel viewModel);

    public abstract void setPresenter(@Nullable CardViewModel presenter);

    /**
     * Shorthand for the four-argument inflate, passing the default binding component.
     */
    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload delegates here. The component is handed to inflateInternal as
     * given, together with the layout id.
     */
    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardDetailBinding>inflateInternal(inflater, LayoutResIds.cardDetail, root, attachToRoot, component);
    }
}
