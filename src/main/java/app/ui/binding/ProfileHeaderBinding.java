/*
 * Exposes the twelve views of the profile header layout, among them a toolbar, two cards, three
 * images, a button and three text views, together with an ExpenseProofViewModel variable.
 * Subclasses pass in the views and implement setViewModel. The static inflate overloads inflate
 * the layout and return a binding of this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ResIds;
import expense.proof.ExpenseProofViewModel;

public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView avatarView;
    public final ImageView logoView;
    public final Button actionButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final CardView primaryCard;
    public final CardView secondaryCard;
    public final ImageView iconView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    // variables
    protected ExpenseProofViewModel viewModel;

    /**
     * The twelve views are matched by position, so a subclass passing two views of the same type
     * in the wrong order would compile but fill the wrong fields.
     */
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView , ImageView logoView , Button actionButton , ConstraintLayout headerLayout , ConstraintLayout contentLayout , CardView primaryCard , CardView secondaryCard , ImageView iconView , Toolbar toolbar , TextView titleView , TextView subtitleView , TextView footerView ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.logoView = logoView;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.iconView = iconView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
    /**
     * Implementations decide whether setting the view model marks the binding dirty and rebinds.
     */
    public abstract void setViewModel(ExpenseProofViewModel viewModel);

    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws a class cast error if the profile header layout does not map to a subclass of
        // this type.
        return (ProfileHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.profileHeader, root, attachToRoot, bindingComponent);
    }
}
