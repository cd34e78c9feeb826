/*
 * Abstract binding type for R.layout.item_debt_transaction, built from that layout by the inflate
 * methods. It exposes five views as public final fields. It also holds a
 * ChargesAdapter.ChargeViewHolder that subclasses set through setViewModel and callers read back
 * with getViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.ChargesAdapter;

import res.R;

public abstract class DebtItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView leftIconView;
    public final ImageView rightIconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    /**
     * Holds null, the Java default, until a subclass assigns it; getViewModel returns it as it is.
     */
    protected ChargesAdapter.ChargeViewHolder viewModel;

    protected DebtItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView leftIconView
        , ImageView rightIconView
        , TextView titleText
        , TextView subtitleText
        , TextView actionText
    ) {
        // The views are assigned right after the superclass constructor, so they are in place
        // before any subclass constructor code runs.
        super(bindingComponent, root, localFieldCount);
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
    /**
     * Each subclass decides how the holder is stored and when views refresh; the annotation allows
     * null.
     */
    public abstract void setViewModel(@Nullable ChargesAdapter.ChargeViewHolder viewModel);

    public ChargesAdapter.ChargeViewHolder getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DebtItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on to the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DebtItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException unless R.layout.item_debt_transaction inflates to a subclass of this type.
        return (DebtItemBindingBase)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_debt_transaction, root, attachToRoot, component);
    }
}
