/*
 * Exposes the icon and four text views of the refund_item layout, plus a RefundItem slot, and
 * inflates that layout. A subclass resolves the views and implements setViewModel; getViewModel
 * returns mViewModel, which is null until one is stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.R;
import app.transaction.RefundItem;

public abstract class RefundItemBinding extends ViewDataBinding {

    // views
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    // variables
    protected RefundItem mViewModel;

    /**
     * Four TextViews are passed in a row, so their order must match the field order; a swap
     * compiles but binds the wrong views.
     */
    protected RefundItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconView
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.TextView amountText
            , android.widget.TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public abstract void setViewModel(RefundItem viewModel);

    public RefundItem getViewModel() {
        return mViewModel;
    }

    public static RefundItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is fetched and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RefundItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for R.layout.refund_item is
        // not a RefundItemBinding.
        return (RefundItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.refund_item, root, attachToRoot, bindingComponent);
    }

}
