/*
 * Holds public final references to the transaction detail layout's cards, images, texts, spaces,
 * toolbar, list, frame and balance view, plus a protected view model field, for a concrete
 * subclass to bind. The static inflate methods load the layout through the data binding library
 * and return the result as this type. setViewModel is left to the subclass, which decides how a
 * TransactionDetailViewModel reaches the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import com.garveno.paymentcardmodule.fragment.transactiondetail.TransactionDetailViewModel;
import com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView;

public abstract class TransactionDetailBinding2 extends ViewDataBinding {
    public final CardView seventhCardView;
    public final Space firstSpace;
    public final CardView secondCardView;
    public final ImageView seventhImageView;
    public final ImageView eighthImageView;
    public final Space secondSpace;
    public final TextView seventhTextView;
    public final RecyclerView transactionList;
    public final TextView thirdTextView;
    public final ImageView thirdImageView;
    public final TextView firstTextView;
    public final TextView eleventhTextView;
    public final ImageView firstImageView;
    public final Toolbar toolbar;
    public final TextView fourthTextView;
    public final ImageView secondImageView;
    public final FrameLayout overlayFrame;
    public final TextView sixthTextView;
    public final TextView fifthTextView;
    public final ConstraintLayout contentLayout;
    public final ImageView fourthImageView;
    public final BalanceRepartitionView balanceRepartitionView;
    public final CardView thirdCardView;
    public final CardView fourthCardView;
    public final TextView twelfthTextView;
    public final ImageView fifthImageView;
    public final CardView firstCardView;
    public final TextView tenthTextView;
    public final CardView eighthCardView;
    public final ImageView sixthImageView;
    public final TextView secondTextView;
    public final TextView ninthTextView;
    public final CardView fifthCardView;
    public final CardView sixthCardView;
    public final TextView thirteenthTextView;
    /**
     * Not assigned in this class, so it stays null unless a subclass sets it, for example in its
     * setViewModel.
     */
    protected TransactionDetailViewModel viewModel;
    public final TextView eighthTextView;

    /**
     * Views are matched to fields only by argument position, and many arguments share a type. A
     * subclass that swaps two CardView or TextView arguments still compiles but connects the wrong
     * view to a field. The order also differs from the field order: contentLayout2 sits between
     * the sixth and seventh cards.
     */
    protected TransactionDetailBinding2(Object em_components, View root, int localFieldCount, BalanceRepartitionView balanceRepartition, CardView firstCard, CardView secondCard, CardView thirdCard, CardView fourthCard, CardView fifthCard, CardView sixthCard, ConstraintLayout contentLayout2, CardView seventhCard, CardView eighthCard, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ImageView eightImage, FrameLayout frameLayout, RecyclerView recyclerView, Space space, Space space2, Toolbar toolbar2, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText, TextView twelfthText, TextView thirteenthText) {
        super(em_components, root, localFieldCount);
        this.balanceRepartitionView = balanceRepartition;
        this.firstCardView = firstCard;
        this.secondCardView = secondCard;
        this.thirdCardView = thirdCard;
        this.fourthCardView = fourthCard;
        this.fifthCardView = fifthCard;
        this.sixthCardView = sixthCard;
        this.contentLayout = contentLayout2;
        this.seventhCardView = seventhCard;
        this.eighthCardView = eighthCard;
        this.firstImageView = firstImage;
        this.secondImageView = secondImage;
        this.thirdImageView = thirdImage;
        this.fourthImageView = fourthImage;
        this.fifthImageView = fifthImage;
        this.sixthImageView = sixthImage;
        this.seventhImageView = seventhImage;
        this.eighthImageView = eightImage;
        this.overlayFrame = frameLayout;
        this.transactionList = recyclerView;
        this.firstSpace = space;
        this.secondSpace = space2;
        this.toolbar = toolbar2;
        this.firstTextView = firstText;
        this.secondTextView = secondText;
        this.thirdTextView = thirdText;
        this.fourthTextView = fourthText;
        this.fifthTextView = fifthText;
        this.sixthTextView = sixthText;
        this.seventhTextView = seventhText;
        this.eighthTextView = eighthText;
        this.ninthTextView = ninthText;
        this.tenthTextView = tenthText;
        this.eleventhTextView = eleventhText;
        this.twelfthTextView = twelfthText;
        this.thirteenthTextView = thirteenthText;
    }

    public static TransactionDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed below as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if LayoutIds.transactionDetail is a data binding layout whose binding
     * class extends this type; otherwise a ClassCastException is thrown. attachToRoot decides
     * whether the inflated view is added to root, as in LayoutInflater.inflate.
     */
    public static TransactionDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object em_components) {
        return (TransactionDetailBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.transactionDetail, root, attachToRoot, em_components);
    }

    /**
     * Abstract, so each subclass decides how it stores the view model and which views it marks for
     * rebinding.
     */
    public abstract void setViewModel(TransactionDetailViewModel transactionDetailViewModel);
}
