/*
 * Abstract binding type for R.layout.fragment_debt_overview, which the inflate methods return. It
 * exposes nine views as public final fields set once in the constructor. It also keeps the
 * DebtOverviewObservable that a subclass such as DebtOverviewBinding stores in setViewModel and
 * reads during binding and clicks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.garveno.paymentcardmodule.fragment.debt.overview.DebtOverviewObservable;

import res.R;

public abstract class DebtOverviewBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * DebtOverviewBinding writes a string resource to this button and sends its clicks to the view
     * model's onCloseClicked.
     */
    public final Button actionButton;
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    /**
     * Filled from the slot that DebtOverviewBinding maps from R.id.statusText.
     */
    public final TextView detailText;
    /**
     * Holds null until setViewModel runs; the subclass reads it at bind time and again at click
     * time.
     */
    protected DebtOverviewObservable viewModel;

    protected DebtOverviewBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , CardView cardView
        , ImageView iconView
        , TextView titleText
        , TextView subtitleText
        , TextView amountText
        , TextView dateText
        , TextView statusText
        , TextView detailText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailText = detailText;
    }
    /**
     * DebtOverviewBinding's implementation registers the model in observable slot 0, stores it
     * here and requests a rebind.
     */
    public abstract void setViewModel(@Nullable DebtOverviewObservable viewModel);

    @NonNull
    public static DebtOverviewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, and inflation runs with it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DebtOverviewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.fragment_debt_overview inflates to a subclass of this type.
        // Otherwise it throws ClassCastException.
        return (DebtOverviewBindingBase)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_debt_overview, root, attachToRoot, component);
    }
}
