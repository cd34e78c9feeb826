/*
 * Holds one final reference per view of the fragment_refund_detail layout plus a refund view
 * model, as an abstract data-binding class. A concrete subclass passes the views to the protected
 * constructor, and callers obtain an instance through inflate. setViewModel, left to subclasses,
 * supplies the model that getViewModel later returns.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.paymentcard.R;

/**
 * Unlike PaymentCardDetailBinding, no view is held twice here; each view has exactly one public
 * field.
 */
public abstract class RefundDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView balanceRepartition;
    @NonNull
    public final androidx.cardview.widget.CardView actionsCard;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final androidx.cardview.widget.CardView summaryCard;
    @NonNull
    public final android.widget.Space spacer;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView taxText;
    @NonNull
    public final android.widget.TextView referenceText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.cardview.widget.CardView detailsCard;
    @NonNull
    public final android.widget.TextView feeText;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.TextView merchantText;
    @NonNull
    public final android.widget.TextView categoryText;
    @NonNull
    public final android.widget.ImageView actionIcon;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    protected com.garveno.paymentcardmodule.fragment.refunddetail.RefundDetailObservable mViewModel;

    /**
     * The parameters follow a different order from the field declarations: balanceRepartition,
     * summaryCard, detailsCard, actionsCard, then icons, container, spacer, toolbar and text
     * views. Arguments match by position and the three cards share a type, so passing views in
     * declaration order would compile yet put the actionsCard view into summaryCard.
     */
    protected RefundDetailBinding(
            @Nullable Object _bindingComponent,
            @NonNull android.view.View _root,
            int _localFieldCount,
            @NonNull com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView balanceRepartition,
            @NonNull androidx.cardview.widget.CardView summaryCard,
            @NonNull androidx.cardview.widget.CardView detailsCard,
            @NonNull androidx.cardview.widget.CardView actionsCard,
            @NonNull android.widget.ImageView statusIcon,
            @NonNull android.widget.ImageView actionIcon,
            @NonNull android.widget.FrameLayout contentContainer,
            @NonNull android.widget.Space spacer,
            @NonNull androidx.appcompat.widget.Toolbar toolbar,
            @NonNull android.widget.TextView titleText,
            @NonNull android.widget.TextView subtitleText,
            @NonNull android.widget.TextView amountText,
            @NonNull android.widget.TextView dateText,
            @NonNull android.widget.TextView statusText,
            @NonNull android.widget.TextView referenceText,
            @NonNull android.widget.TextView labelText,
            @NonNull android.widget.TextView feeText,
            @NonNull android.widget.TextView taxText,
            @NonNull android.widget.TextView totalText,
            @NonNull android.widget.TextView noteText,
            @NonNull android.widget.TextView merchantText,
            @NonNull android.widget.TextView categoryText
    ) {
        // Each assignment copies its parameter into the same-named field, so after construction
        // every field holds exactly the view passed in its position.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceRepartition = balanceRepartition;
        this.summaryCard = summaryCard;
        this.detailsCard = detailsCard;
        this.actionsCard = actionsCard;
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
        this.contentContainer = contentContainer;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.referenceText = referenceText;
        this.labelText = labelText;
        this.feeText = feeText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.merchantText = merchantText;
        this.categoryText = categoryText;
    }
    /**
     * Only subclasses implement this, and this class never assigns mViewModel, so getViewModel
     * returns null until a subclass stores a model.
     */
    public abstract void setViewModel(@Nullable com.garveno.paymentcardmodule.fragment.refunddetail.RefundDetailObservable ViewModel);
    /**
     * Nullable because mViewModel starts as null and nothing in this class sets it.
     */
    @Nullable
    public com.garveno.paymentcardmodule.fragment.refunddetail.RefundDetailObservable getViewModel() {
        return mViewModel;
    }
    /**
     * Uses DataBindingUtil's process-wide default component, which is null unless one was
     * registered, and forwards to the four-argument overload.
     */
    @NonNull
    public static RefundDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated layout is added to root. With a null root, layout
     * parameters from the layout's root element are not generated, as with LayoutInflater.
     */
    @NonNull
    public static RefundDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for fragment_refund_detail is a subclass of this type;
        // otherwise it throws ClassCastException.
        return (RefundDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refund_detail, root, attachToRoot, component);
    }
}
