/*
 * Abstract binding for the benefit_item layout. It stores the root ConstraintLayout, the card, six
 * icons and two texts supplied by a subclass, plus a BenefitViewModel that subclasses assign in
 * setViewModel. BenefitItemBinding is one such subclass: it fills these fields from its mapped
 * view slots and writes titleText and subtitleText from the view model. The inflate overloads go
 * through ViewDataBinding.inflateInternal with LayoutIds.benefit_item and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import benefit.dialog.BenefitViewModel;
import resids.LayoutIds;

public abstract class ChargeItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView primaryIcon;

    @NonNull
    public final ImageView secondaryIcon;

    @NonNull
    public final ImageView tertiaryIcon;

    @NonNull
    public final ImageView quaternaryIcon;

    @NonNull
    public final ImageView quinaryIcon;

    @NonNull
    public final ImageView senaryIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Set by subclasses. BenefitItemBinding writes it in setViewModel and reads it in
     * executeBindings and onClick, where null means there is no data and the views are cleared.
     */
    protected BenefitViewModel viewModel;

    protected ChargeItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , ImageView primaryIcon
        , ImageView secondaryIcon
        , ImageView tertiaryIcon
        , ImageView quaternaryIcon
        , ImageView quinaryIcon
        , ImageView senaryIcon
        , TextView titleText
        , TextView subtitleText
    ) {
        // localFieldCount is the number of observables the subclass may register;
        // BenefitItemBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.quaternaryIcon = quaternaryIcon;
        this.quinaryIcon = quinaryIcon;
        this.senaryIcon = senaryIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable BenefitViewModel viewModel);

    @NonNull
    public static ChargeItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChargeItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for LayoutIds.benefit_item being a subclass of
        // this type.
        return (ChargeItemBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.benefit_item, root, attachToRoot, bindingComponent);
    }
}
