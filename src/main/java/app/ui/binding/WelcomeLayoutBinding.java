/*
 * Exposes the twelve views of the welcome layout (three constraint layouts, a card, three images,
 * a spacer and four text views) with a BenefitDetailViewModel handler variable. Subclasses pass
 * the views in and implement setHandler. The inflate overloads build a binding of this type from
 * the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ResIds;
import app.benefit.BenefitDetailViewModel;

public abstract class WelcomeLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout containerLayout;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final CardView cardView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final Space spacer;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    // variables
    protected BenefitDetailViewModel handler;

    /**
     * The twelve views are positional; swapping two of the same type, such as the four text views,
     * would compile but fill the wrong fields.
     */
    protected WelcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerLayout , ConstraintLayout firstLayout , ConstraintLayout secondLayout , CardView cardView , ImageView firstImage , ImageView secondImage , ImageView thirdImage , Space spacer , TextView firstText , TextView secondText , TextView thirdText , TextView fourthText ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.spacer = spacer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    public abstract void setHandler(BenefitDetailViewModel handler);

    public static WelcomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelcomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast needs the welcome layout to map to a subclass of this type.
        return (WelcomeLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.welcomeLayout, root, attachToRoot, bindingComponent);
    }
}
