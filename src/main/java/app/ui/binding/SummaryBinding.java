/*
 * Declares the binding for the summary layout. It exposes three constraint layouts, a card, three
 * icons, a spacer and four text views as final fields, and holds a BenefitDetailViewModel theme
 * and a PricingProvider that a subclass receives through the abstract setters. The inflate
 * overloads inflate the summary layout and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.benefit.BenefitDetailViewModel;
import pricing.PricingProvider;
import res.LayoutIds;

public abstract class SummaryBinding extends ViewDataBinding {

    protected BenefitDetailViewModel theme;
    /**
     * Both variables start null until they are assigned.
     */
    protected PricingProvider pricing;

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final CardView cardView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final Space spacer;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * The argument order differs from the field order: fourthText comes right after spacer and
     * before firstText, secondText and thirdText. A subclass must pass the views in exactly this
     * sequence, or the text fields end up holding the wrong views.
     */
    protected SummaryBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final ConstraintLayout rootLayout,
            final ConstraintLayout headerLayout,
            final ConstraintLayout contentLayout,
            final CardView cardView,
            final ImageView firstIcon,
            final ImageView secondIcon,
            final ImageView thirdIcon,
            final Space spacer,
            final TextView fourthText,
            final TextView firstText,
            final TextView secondText,
            final TextView thirdText) {

        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;

        this.cardView = cardView;

        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;

        this.spacer = spacer;
        this.fourthText = fourthText;

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }


    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component to inflateInternal with the summary layout id. attachToRoot decides
     * whether the result is added to root.
     */
    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SummaryBinding) inflateInternal(inflater, LayoutIds.summary, root, attachToRoot, component);
    }


    public abstract void setTheme(BenefitDetailViewModel theme);
    public abstract void setPricing(PricingProvider provider);

}
