/*
 * Exposes the typed view handles and TransactionDetailViewModel slot for the
 * fragment_recompute_preview layout, and inflates that layout. Callers reach the views through the
 * public final fields, which the constructor fills once from arguments supplied by a concrete
 * subclass. The abstract setViewModel is left to that subclass, and getViewModel returns whatever
 * mViewModel holds. No binding logic lives here: dirty tracking and executeBindings belong to the
 * subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garveno.yoopiescustomview.animatedbutton.CustomAnimatedButton;

import app.res.R;
import app.ui.recompute.TransactionDetailViewModel;

public abstract class CardDetailsBinding extends ViewDataBinding {

    // views
    public final CheckBox termsCheckBox;
    /**
     * Every view field is public and final, so a caller can use a handle directly but cannot swap
     * it; each is assigned exactly once, in the constructor.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout contentLayout;
    public final CustomAnimatedButton payButton;
    public final CardView cardView;
    public final ImageView cardIcon;
    public final ImageView brandIcon;
    public final ImageView chipIcon;
    public final ImageView logoIcon;
    public final LinearLayout formContainer;
    public final Toolbar toolbar;
    public final TextView cardNumberText;
    public final TextView expiryText;
    public final TextView holderText;
    public final TextView cvvText;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView statusText;
    public final TextView balanceText;
    public final TextView limitText;
    public final TextView noteText;
    public final View divider;
    // variables
    protected TransactionDetailViewModel mViewModel;

    /**
     * Takes one argument per view field, in the same order as the declarations. A subclass that
     * passes two same-typed views in swapped positions, such as two of the many TextViews, still
     * compiles but binds the wrong handles.
     */
    protected CardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox termsCheckBox
            , androidx.constraintlayout.widget.ConstraintLayout headerLayout
            , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
            , androidx.constraintlayout.widget.ConstraintLayout footerLayout
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , com.garveno.yoopiescustomview.animatedbutton.CustomAnimatedButton payButton
            , androidx.cardview.widget.CardView cardView
            , android.widget.ImageView cardIcon
            , android.widget.ImageView brandIcon
            , android.widget.ImageView chipIcon
            , android.widget.ImageView logoIcon
            , android.widget.LinearLayout formContainer
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView cardNumberText
            , android.widget.TextView expiryText
            , android.widget.TextView holderText
            , android.widget.TextView cvvText
            , android.widget.TextView nameText
            , android.widget.TextView addressText
            , android.widget.TextView labelText
            , android.widget.TextView hintText
            , android.widget.TextView statusText
            , android.widget.TextView balanceText
            , android.widget.TextView limitText
            , android.widget.TextView noteText
            , android.view.View divider
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.termsCheckBox = termsCheckBox;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.payButton = payButton;
        this.cardView = cardView;
        this.cardIcon = cardIcon;
        this.brandIcon = brandIcon;
        this.chipIcon = chipIcon;
        this.logoIcon = logoIcon;
        this.formContainer = formContainer;
        this.toolbar = toolbar;
        this.cardNumberText = cardNumberText;
        this.expiryText = expiryText;
        this.holderText = holderText;
        this.cvvText = cvvText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.balanceText = balanceText;
        this.limitText = limitText;
        this.noteText = noteText;
        this.divider = divider;
    }

    /**
     * Abstract, so this class never writes mViewModel itself; storing the model happens in the
     * subclass.
     */
    public abstract void setViewModel(TransactionDetailViewModel viewModel);

    /**
     * Returns null until something stores a model into mViewModel, since the field has no
     * initializer here.
     */
    public TransactionDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Without a component argument, the four-argument overload gets the default component.
     */
    public static CardDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is fetched and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the instance that inflateInternal creates. With attachToRoot true, the inflated root
     * is also added to root, following LayoutInflater's usual contract.
     */
    public static CardDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while fragment_recompute_preview maps to a CardDetailsBinding subclass. A layout
        // with another root or variable type would fail here at inflation.
        return (CardDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recompute_preview, root, attachToRoot, bindingComponent);
    }

}
