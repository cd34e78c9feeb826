/*
 * Abstract base for the card layout binding. It holds public references to the layout's views and
 * the two protected view-model fields that subclasses write in their setters. The inflate methods
 * inflate LayoutResIds.cardLayout through the data binding framework. The getters at the end
 * return the same view objects as primaryCard, secondaryCard and contentLayout under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.card4.CardViewModel;
import app.cardflip.CardFlipViewModel;
import app.resources.LayoutResIds;

public abstract class CardLayoutBinding  extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final ImageView editIcon;

    public final ImageView arrowIcon;

    public final LinearLayout detailsLayout;

    /**
     * Written by subclass setters. CardItemBinding reads both fields on each rebind, and reads
     * cardViewModel on each click.
     */
    protected CardFlipViewModel itemViewModel;
    protected CardViewModel cardViewModel;
    public final CardView primaryCard;

    public final CardView secondaryCard;

    public final ImageView logoIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView labelText;

    public final TextView valueText;


    /**
     * Arguments are positional and many share a type (seven TextViews, three ImageViews, three
     * ConstraintLayouts), so a subclass that swaps two of them compiles but binds the wrong view.
     * fieldId goes to ViewDataBinding as the count of observed local fields.
     */
    protected CardLayoutBinding(Object obj, View root, int fieldId,
                                ConstraintLayout contentLayout, ConstraintLayout footerLayout,
                                ConstraintLayout headerLayout, CardView primaryCard,
                                CardView secondaryCard, ImageView editIcon, ImageView logoIcon,
                                ImageView arrowIcon, LinearLayout detailsLayout, TextView titleText,
                                TextView subtitleText, TextView amountText, TextView dateText,
                                TextView statusText, TextView labelText, TextView valueText) {
        // Must run first, because ViewDataBinding sets up the root view and the local field slots
        // that the subclass uses.
        super(obj, root,fieldId);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.editIcon = editIcon;
        this.logoIcon = logoIcon;
        this.arrowIcon = arrowIcon;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.valueText = valueText;

    }



    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent,
                                            boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller passes none.
        return inflate(inflater,parent,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent,
                                            boolean attachToRoot, @Nullable Object obj) {
       // obj is the DataBindingComponent handed to the new binding. inflateInternal's generic
       // return type is inferred as CardLayoutBinding.
       return ViewDataBinding.inflateInternal(inflater,LayoutResIds.cardLayout,parent,attachToRoot,obj);
    }


    /**
     * CardItemBinding's implementation stores the model in itemViewModel and requests a rebind, so
     * the getter returns the last value set.
     */
    public abstract void setItemViewModel(@Nullable CardFlipViewModel cardFlipViewModel);
    public CardFlipViewModel getItemViewModel() { return itemViewModel; }

    /**
     * CardItemBinding's implementation stores the model in cardViewModel, which drives the card
     * views, the logo and all click actions.
     */
    public abstract void setCardViewModel(@Nullable CardViewModel cardViewModel);
    public CardViewModel getCardViewModel() { return cardViewModel; }
    /**
     * Alternate accessors that return the very primaryCard, secondaryCard and contentLayout
     * instances, not new views.
     */
    public CardView getCvDaldevelCardFront() { return primaryCard; }
    public CardView getCvDaldevelCardBack() { return secondaryCard; }
    public ConstraintLayout getClCardContainer() { return contentLayout; }
}
