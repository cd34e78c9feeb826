/*
 * Holds the view references and presenter slot for the challenge screen's binding, and provides
 * static factories that inflate its layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with DimenIds.challenge, which builds the concrete binding. That
 * binding's constructor passes each view it finds into the protected constructor here. Callers
 * then supply the presenter through the abstract setter that the subclass implements. Every view
 * field is final, so a binding points at the same views for its whole life.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.challenge.Challenge3dsViewModel;
import app.config5.DimenIds;

/**
 * Abstract so that the concrete binding decides how a presenter change is recorded and turned into
 * a rebind.
 */
public abstract class ChallengeBaseBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageButton closeButton;
    public final CardView infoCard;
    public final ConstraintLayout footerLayout;
    public final ScrollView scrollContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout buttonLayout;

    /**
     * Only a subclass writes this, inside setPresenter, and callers read it through getPresenter.
     * It is null until the first setPresenter call.
     */
    protected Challenge3dsViewModel presenter;

    /**
     * localFieldCount tells ViewDataBinding how many observed fields to track; the challenge
     * binding passes 1. Each view argument is stored exactly as given, so a null from the layout
     * lookup stays null in the public field.
     */
    protected ChallengeBaseBinding(Object bindingComponent, View root, int localFieldCount,
            final Button primaryButton, final Button secondaryButton, final ConstraintLayout headerLayout,
            final ConstraintLayout contentLayout, final AppCompatImageButton closeButton, final CardView infoCard,
            final ConstraintLayout footerLayout, final ScrollView scrollContainer, final SwipeRefreshLayout refreshLayout,
            final ConstraintLayout buttonLayout, final TextView titleText, final TextView subtitleText,
            final TextView statusText, final TextView detailText, final TextView footerText) {
        super(bindingComponent, root, localFieldCount);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.infoCard = infoCard;
        this.footerLayout = footerLayout;
        this.scrollContainer = scrollContainer;
        this.refreshLayout = refreshLayout;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView footerText;

    public abstract void setPresenter(Challenge3dsViewModel presenter);
    public Challenge3dsViewModel getPresenter() { return presenter; }

    public static ChallengeBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload always forwards the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast works only when the binding that inflateInternal builds for DimenIds.challenge is
     * this type or a subclass. Any other binding type throws ClassCastException.
     */
    public static ChallengeBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ChallengeBaseBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.challenge, root, attachToRoot,
                bindingComponent);
    }
}
