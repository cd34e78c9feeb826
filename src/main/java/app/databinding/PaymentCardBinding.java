/*
 * Declares the view holder for the payment card layout: twenty final view references plus the
 * current PaymentCardViewModel. The constructor fills them once, and callers read them directly or
 * through the three row getters. The static inflate methods inflate LayoutIds.paymentCard through
 * ViewDataBinding.inflateInternal and cast the result to this type. setViewModel is left to the
 * subclass, which also stores the model that getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import viewmodel.PaymentCardViewModel;

public abstract class PaymentCardBinding extends ViewDataBinding {

    public final Button addButton;
    public final ConstraintLayout addressSection;
    public final TextView addressTitle;
    public final TextView cancelButton;
    public final CardView cvvSection;
    public final TextView detailsDescription;
    public final ConstraintLayout detailsSection;
    public final TextView detailsTitle;
    public final CardView expiryDateSection;
    public final ConstraintLayout feesSection;
    public final ConstraintLayout firstInputSection;
    public final ImageView infoButton;
    public final ImageView infoText;
    public final ImageView infoTitle;
    public final Button removeButton;
    public final CardView termsSection;
    public final TextView transactionAmount;
    public final TextView transactionAmountText;
    public final TextView transactionEndDateText;
    public final TextView transactionStartDateText;
    /**
     * Set by the subclass's setViewModel and null until then.
     */
    protected PaymentCardViewModel viewModel;

    /**
     * Fields are filled by parameter position, not by parameter name. For example, the parameter
     * named infoButton goes to infoText, and the one named transactionAmount goes to cancelButton.
     * Pass views in the order these assignments expect, and read the assignments rather than the
     * parameter names.
     */
    protected PaymentCardBinding(Object obj, View view, int i, Button addButton, Button removeButton, ConstraintLayout paymentStatusSection, ConstraintLayout detailsSection, ConstraintLayout addressSection, CardView startDateContainer, CardView cvvContainer, CardView endDateContainer, ConstraintLayout feesContainer, ImageView cardNumberHeaderIcon, ImageView infoButton, ImageView cancelButton, TextView transactionAmount, TextView transactionAmountText, TextView cardHolderNameHeaderText, TextView headerText, TextView cardNumberText, TextView nameText, TextView cardHolderNameText, TextView numberText) {
        super(obj, view, i);
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.firstInputSection = paymentStatusSection;
        this.detailsSection = detailsSection;
        this.addressSection = addressSection;
        this.expiryDateSection = startDateContainer;
        this.cvvSection = cvvContainer;
        this.termsSection = endDateContainer;
        this.feesSection = feesContainer;
        this.infoButton = cardNumberHeaderIcon;
        this.infoText = infoButton;
        this.infoTitle = cancelButton;
        this.cancelButton = transactionAmount;
        this.transactionAmount = transactionAmountText;
        this.detailsDescription = cardHolderNameHeaderText;
        this.transactionAmountText = headerText;
        this.transactionStartDateText = cardNumberText;
        this.detailsTitle = nameText;
        this.addressTitle = cardHolderNameText;
        this.transactionEndDateText = numberText;
    }

    /**
     * z is the attach-to-parent flag, and the binding component comes from DataBindingUtil's
     * default.
     */
    public static PaymentCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Throws ClassCastException if the inflated binding is not a PaymentCardBinding.
        return (PaymentCardBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.paymentCard, viewGroup, z, obj);
    }

    public abstract void setViewModel(PaymentCardViewModel editCardViewModel);

    /**
     * In order, the three rows are expiryDateSection, cvvSection and termsSection, each returned
     * as stored by the constructor.
     */
    public CardView getFirstRow() { return expiryDateSection; }
    public CardView getSecondRow() { return cvvSection; }
    public CardView getThirdRow() { return termsSection; }
    /**
     * Returns what setViewModel last stored, which is null before the first call.
     */
    public PaymentCardViewModel getViewModel() { return viewModel; }
}
