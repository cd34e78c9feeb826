/*
 * Holds references to every view of the payment_card_detail layout and to the
 * BenefitDetailViewModel it displays, as an abstract data-binding class. A concrete subclass
 * passes all views into the protected constructor, which stores them in the public fields and then
 * stores a subset again in protected fields, so both sets point at the same view objects. Callers
 * get an instance through either inflate method and then hand it a model through setViewModel,
 * which only subclasses implement.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.paymentcard.R;
import benefit.BenefitDetailViewModel;

/**
 * Apart from setViewModel, the class only stores view references and passes inflation on to
 * ViewDataBinding.
 */
public abstract class PaymentCardDetailBinding extends ViewDataBinding {

    /**
     * Each public view field is final and assigned once in the constructor, so it points at the
     * same view for the whole life of the binding.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    @NonNull
    public final androidx.cardview.widget.CardView summaryCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailsContainer;
    @NonNull
    public final eightbitlab.com.blurview.BlurView blurView;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final androidx.cardview.widget.CardView infoCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout balanceLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout expenseLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.garveno.yoopiescustomview.multipleprogressbarbalance.MultipleProgressBarBalance firstBalanceBar;
    @NonNull
    public final com.garveno.yoopiescustomview.multipleprogressbarbalance.MultipleProgressBarBalance secondBalanceBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    @NonNull
    public final android.widget.Space spacer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView categoryText;
    @NonNull
    public final android.widget.TextView merchantText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.TextView taxText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView referenceText;
    @NonNull
    public final android.widget.TextView footnoteText;
    // The views the layout's binding sets, under the names it gives them
    protected final android.widget.Button mboundView1;
    protected final android.widget.Button mboundView2;
    protected final android.widget.TextView mboundView3;
    /**
     * Typed as a plain View although the constructor stores the headerLayout ConstraintLayout in
     * it, so code using this field sees only View methods unless it casts.
     */
    protected final android.view.View mboundView5;
    protected final android.widget.TextView mTextView18;
    /**
     * mboundView07 holds the firstBalanceBar instance and mboundView51 holds secondBalanceBar;
     * neither is a separate bar.
     */
    protected final com.garveno.yoopiescustomview.multipleprogressbarbalance.MultipleProgressBarBalance mboundView07;
    protected final com.garveno.yoopiescustomview.multipleprogressbarbalance.MultipleProgressBarBalance mboundView51;
    /**
     * As the constructor sets them, statusTextView is statusText, titleTextView is titleText,
     * mTextViewBa is noteText, limitTextView is taxText, limitDetailTextView is totalText,
     * amountExtraTextView is referenceText, amountFooterTextView is footnoteText and
     * headerTextView is merchantText; rely on these assignments when tracing which view a field
     * changes.
     */
    protected final android.widget.TextView statusTextView;
    protected final android.widget.TextView titleTextView;
    protected final android.widget.TextView mTextViewBa;
    protected final android.widget.TextView limitTextView;
    protected final android.widget.TextView limitDetailTextView;
    protected final android.widget.TextView amountExtraTextView;
    protected final android.widget.TextView amountFooterTextView;
    protected final android.widget.TextView headerTextView;
    // variables
    protected BenefitDetailViewModel mViewModel;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this
     * parameter order, and several share a type, so a swap would still compile; _localFieldCount
     * goes to ViewDataBinding as the number of observable local fields it tracks.
     */
    protected PaymentCardDetailBinding(
            @Nullable Object _bindingComponent,
            @NonNull android.view.View _root,
            int _localFieldCount,
            @NonNull com.google.android.material.appbar.AppBarLayout appBar,
            @NonNull android.widget.Button primaryButton,
            @NonNull android.widget.Button secondaryButton,
            @NonNull com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout contentContainer,
            @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            @NonNull android.widget.LinearLayout actionsLayout,
            @NonNull androidx.cardview.widget.CardView summaryCard,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout detailsContainer,
            @NonNull eightbitlab.com.blurview.BlurView blurView,
            @NonNull android.widget.LinearLayout footerLayout,
            @NonNull androidx.cardview.widget.CardView infoCard,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout balanceLayout,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout expenseLayout,
            @NonNull android.widget.TextView titleText,
            @NonNull com.garveno.yoopiescustomview.multipleprogressbarbalance.MultipleProgressBarBalance firstBalanceBar,
            @NonNull com.garveno.yoopiescustomview.multipleprogressbarbalance.MultipleProgressBarBalance secondBalanceBar,
            @NonNull androidx.recyclerview.widget.RecyclerView itemsList,
            @NonNull android.widget.Space spacer,
            @NonNull androidx.appcompat.widget.Toolbar toolbar,
            @NonNull android.widget.TextView amountText,
            @NonNull android.widget.TextView dateText,
            @NonNull android.widget.TextView statusText,
            @NonNull android.widget.TextView categoryText,
            @NonNull android.widget.TextView merchantText,
            @NonNull android.widget.ImageView iconView,
            @NonNull android.widget.TextView labelText,
            @NonNull android.widget.TextView noteText,
            @NonNull android.widget.TextView taxText,
            @NonNull android.widget.TextView totalText,
            @NonNull android.widget.TextView referenceText,
            @NonNull android.widget.TextView footnoteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.collapsingToolbar = collapsingToolbar;
        this.contentContainer = contentContainer;
        this.coordinator = coordinator;
        this.actionsLayout = actionsLayout;
        this.summaryCard = summaryCard;
        this.detailsContainer = detailsContainer;
        this.blurView = blurView;
        this.footerLayout = footerLayout;
        this.infoCard = infoCard;
        this.headerLayout = headerLayout;
        this.balanceLayout = balanceLayout;
        this.expenseLayout = expenseLayout;
        this.titleText = titleText;
        this.firstBalanceBar = firstBalanceBar;
        this.secondBalanceBar = secondBalanceBar;
        this.itemsList = itemsList;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.categoryText = categoryText;
        this.merchantText = merchantText;
        this.iconView = iconView;
        this.labelText = labelText;
        this.noteText = noteText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.referenceText = referenceText;
        this.footnoteText = footnoteText;
        // The aliases are copied from the parameters, so each protected field is the exact object
        // passed in. No view is looked up or created here, and changing a view through either
        // field changes the one shared widget.
        this.mboundView1 = primaryButton;
        this.mboundView2 = secondaryButton;
        this.mboundView3 = dateText;
        this.mboundView5 = headerLayout;
        this.mTextView18 = categoryText;
        this.mboundView07 = firstBalanceBar;
        this.mboundView51 = secondBalanceBar;
        this.statusTextView = statusText;
        this.titleTextView = titleText;
        this.mTextViewBa = noteText;
        this.limitTextView = taxText;
        this.limitDetailTextView = totalText;
        this.amountExtraTextView = referenceText;
        this.amountFooterTextView = footnoteText;
        this.headerTextView = merchantText;
    }
    /**
     * This class never assigns mViewModel, so what getViewModel returns depends only on what a
     * subclass's setViewModel stores, including null.
     */
    public abstract void setViewModel(@Nullable BenefitDetailViewModel ViewModel);

    /**
     * Returns the stored model without a check; it stays null until a subclass assigns mViewModel,
     * even though, unlike the view fields, it carries no annotation.
     */
    public BenefitDetailViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Returns the same TextView as the public amountText field, so callers may use either one to
     * update the amount display.
     */
    public android.widget.TextView getTvAmountPrice() { return amountText; }
    /**
     * Supplies the process-wide default component from DataBindingUtil, which is null unless one
     * was registered with setDefaultComponent, and forwards to the four-argument overload.
     */
    @NonNull
    public static PaymentCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates payment_card_detail through ViewDataBinding.inflateInternal. With attachToRoot true
     * and a non-null root, the inflated view is added to root. The cast throws ClassCastException
     * if the binding created for that layout is not a PaymentCardDetailBinding.
     */
    @NonNull
    public static PaymentCardDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PaymentCardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_card_detail, root, attachToRoot, component);
    }
}
