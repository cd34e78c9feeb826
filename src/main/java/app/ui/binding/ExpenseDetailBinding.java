/*
 * Abstract binding base for the expense detail screen. It exposes 35 views of the layout as public
 * final fields and declares setters for two view model types that share the simple name
 * ExpenseDetailViewModel: one imported, one from app.expense3. Instances come only from the static
 * inflate overloads, which hand LayoutIds.expenseDetail to ViewDataBinding.inflateInternal and
 * cast the result. The constructor stores the views once. Nothing in this class reads or writes
 * the view model fields, and storing them is left to whatever concrete class implements the
 * abstract setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.garveno.paymentcardmodule.fragment.expense.detail.ExpenseDetailViewModel;
import com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView;

public abstract class ExpenseDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BalanceRepartitionView balanceRepartitionView;
    @NonNull
    public final Barrier barrierTop;
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final CardView incomeCard;
    @NonNull
    public final CardView expenseCard;
    @NonNull
    public final CardView balanceCard;
    @NonNull
    public final CardView repartitionCard;
    @NonNull
    public final CardView detailCard;
    @NonNull
    public final CardView tagCard;
    @NonNull
    public final CardView footerCard;
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final CardView chartCard;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView actionCard;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView label1View;
    @NonNull
    public final TextView label2View;
    @NonNull
    public final TextView label3View;
    @NonNull
    public final TextView label4View;
    @NonNull
    public final TextView label5View;
    @NonNull
    public final TextView label6View;
    @NonNull
    public final TextView label7View;
    @NonNull
    public final TextView label8View;
    @NonNull
    public final TextView label9View;
    // variables
        protected ExpenseDetailViewModel expenseDetailViewModel;
        /**
         * Fully qualified because the imported ExpenseDetailViewModel already takes the simple
         * name. The two are different types.
         */
        protected app.expense3.ExpenseDetailViewModel balanceViewModel;
    /**
     * Each view model type has two fields, one with and one without the m prefix. The setters are
     * abstract, so which pair gets filled depends on the implementing class.
     */
    protected ExpenseDetailViewModel mExpenseDetailViewModel;
    protected app.expense3.ExpenseDetailViewModel mBalanceViewModel;

    /**
     * Eleven parameters are CardView, twelve are TextView and five are ImageView. The compiler
     * cannot catch two same-typed views passed in swapped positions, so callers must keep this
     * exact order.
     */
    protected ExpenseDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull BalanceRepartitionView balanceRepartitionView
        , @NonNull Barrier barrierTop
        , @NonNull Barrier barrierBottom
        , @NonNull CardView summaryCard
        , @NonNull CardView incomeCard
        , @NonNull CardView expenseCard
        , @NonNull CardView balanceCard
        , @NonNull CardView repartitionCard
        , @NonNull CardView detailCard
        , @NonNull CardView tagCard
        , @NonNull CardView footerCard
        , @NonNull CardView headerCard
        , @NonNull CardView chartCard
        , @NonNull ConstraintLayout contentLayout
        , @NonNull CardView actionCard
        , @NonNull ImageView iconView
        , @NonNull ImageView logoView
        , @NonNull ImageView arrowView
        , @NonNull ImageView badgeView
        , @NonNull ImageView avatarView
        , @NonNull FrameLayout containerLayout
        , @NonNull RecyclerView itemList
        , @NonNull Toolbar toolbar
        , @NonNull TextView titleView
        , @NonNull TextView subtitleView
        , @NonNull TextView valueView
        , @NonNull TextView label1View
        , @NonNull TextView label2View
        , @NonNull TextView label3View
        , @NonNull TextView label4View
        , @NonNull TextView label5View
        , @NonNull TextView label6View
        , @NonNull TextView label7View
        , @NonNull TextView label8View
        , @NonNull TextView label9View
    ) {
        // The superclass constructor must run first. The views are then assigned once and never
        // change, since every view field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceRepartitionView = balanceRepartitionView;
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.summaryCard = summaryCard;
        this.incomeCard = incomeCard;
        this.expenseCard = expenseCard;
        this.balanceCard = balanceCard;
        this.repartitionCard = repartitionCard;
        this.detailCard = detailCard;
        this.tagCard = tagCard;
        this.footerCard = footerCard;
        this.headerCard = headerCard;
        this.chartCard = chartCard;
        this.contentLayout = contentLayout;
        this.actionCard = actionCard;
        this.iconView = iconView;
        this.logoView = logoView;
        this.arrowView = arrowView;
        this.badgeView = badgeView;
        this.avatarView = avatarView;
        this.containerLayout = containerLayout;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.label1View = label1View;
        this.label2View = label2View;
        this.label3View = label3View;
        this.label4View = label4View;
        this.label5View = label5View;
        this.label6View = label6View;
        this.label7View = label7View;
        this.label8View = label8View;
        this.label9View = label9View;
    }
    /**
     * Takes the imported view model type, and the annotation allows null.
     */
    public abstract void setExpenseDetailViewModel(@Nullable ExpenseDetailViewModel ViewModel);
    /**
     * Takes the app.expense3 type of the same simple name. Passing the other type is a compile
     * error rather than a silent mix-up.
     */
    public abstract void setBalanceViewModel(@Nullable app.expense3.ExpenseDetailViewModel ViewModel);


    /**
     * Passes the default binding component to the four-argument overload.
     */
    @NonNull
    public static ExpenseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpenseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the expense detail layout and casts the binding the library builds for it. A
        // binding of another type for that layout would throw ClassCastException.
        return (ExpenseDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.expenseDetail, root, attachToRoot, bindingComponent);
    }

}
