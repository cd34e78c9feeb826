/*
 * Abstract base for the screen layout binding. It exposes the layout's views as public final
 * fields and keeps the PaymentMethodViewModel that a subclass's setScreenViewModel writes. The
 * constructor stores each view once, then assigns ten of them again to alias fields, so both names
 * refer to one view instance. inflate inflates LayoutResIds.screenLayout through the data binding
 * framework, and getToolbar returns toolbar2.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment.masking.PaymentMethodViewModel;
import app.resources.LayoutResIds;

public abstract class ScreenLayoutBinding  extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    /**
     * Protected so subclasses can store the model. No getter is declared here.
     */
    protected PaymentMethodViewModel screenViewModel;
    public final CardView card1;

    public final CardView card2;

    public final Button retryButton;

    public final View divider;

    public final ConstraintLayout emptyLayout;

    public final ConstraintLayout errorLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    public final ImageView icon4;

    public final ImageView icon5;

    public final TextView titleText2;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView footerText;

    public final TextView hintText;

    public final Toolbar toolbar2;

    // The same views under the names the list's binding class uses
    public final SwipeRefreshLayout rootLayout;
    /**
     * In the constructor, rootLayout is refreshLayout, cardLayout is emptyLayout, greenCardTitle
     * is icon1, titleCard is titleText2, redDataIcon is icon4, container is card2, greenDataIcon
     * is icon2, titleCardTwo is subtitleText, greenTickIcon is icon3 and addButton is retryButton.
     */
    public final ConstraintLayout cardLayout;
    public final ImageView greenCardTitle;
    public final TextView titleCard;
    public final ImageView redDataIcon;
    public final CardView container;
    public final ImageView greenDataIcon;
    public final TextView titleCardTwo;
    public final ImageView greenTickIcon;
    public final Button addButton;


    /**
     * Parameters are positional and several share a type (five ImageViews, five TextViews, three
     * ConstraintLayouts), so swapping two of one type compiles but binds the wrong view. fieldId
     * goes to ViewDataBinding as the count of observed local fields.
     */
    protected ScreenLayoutBinding(Object obj, View root, int fieldId, Button retryButton,
                                  ConstraintLayout contentLayout, ConstraintLayout emptyLayout,
                                  ConstraintLayout errorLayout, CardView card1, CardView card2,
                                  View divider, ImageView icon1, ImageView icon2, ImageView icon3,
                                  ImageView icon4, ImageView icon5, SwipeRefreshLayout refreshLayout,
                                  Toolbar toolbar2, TextView titleText2, TextView subtitleText, TextView captionText, TextView footerText, TextView hintText) {
        super(obj, root, fieldId);
        this.retryButton = retryButton;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.card1 = card1;
        this.card2 = card2;
        this.divider = divider;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.refreshLayout = refreshLayout;
        this.toolbar2 = toolbar2;
        this.titleText2 = titleText2;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.hintText = hintText;
        // Each alias is assigned from the constructor parameter. All fields are final, so an alias
        // and its primary field can never point at different views.
        this.rootLayout = refreshLayout;
        this.cardLayout = emptyLayout;
        this.greenCardTitle = icon1;
        this.titleCard = titleText2;
        this.redDataIcon = icon4;
        this.container = card2;
        this.greenDataIcon = icon2;
        this.titleCardTwo = subtitleText;
        this.greenTickIcon = icon3;
        this.addButton = retryButton;
    }


    @NonNull
    public static ScreenLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent,
                                             boolean                     attachToRoot) {
        // Uses DataBindingUtil's default component when the caller passes none.
        return inflate(inflater,parent,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent,
                                             boolean attachToRoot, @Nullable Object obj) {
        // inflateInternal's generic return type is inferred as ScreenLayoutBinding, and obj
        // becomes the new binding's component.
        return ViewDataBinding.inflateInternal(inflater, LayoutResIds.screenLayout,parent,attachToRoot,obj);

    }

    /**
     * Has no body here. screenViewModel is the protected field available to the implementation for
     * storing the model.
     */
    public abstract void setScreenViewModel(@Nullable PaymentMethodViewModel contractViewModel);
    /**
     * toolbar2 is final, so this returns the same instance for the binding's whole lifetime.
     */
    public Toolbar getToolbar() { return toolbar2; }
}
