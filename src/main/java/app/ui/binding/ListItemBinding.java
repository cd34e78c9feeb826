/*
 * Abstract base for the list-item layout binding. It holds nine views and the bindable
 * ChargePayoutItem, and leaves setItem to a subclass that tracks changes. The static inflate
 * methods create the binding through the data-binding framework for the listItem layout and cast
 * the result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transaction.ChargePayoutItem;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView status;
    /**
     * Read by the subclass during binding; it is written through setItem so that dirty tracking
     * and notifications run.
     */
    @Bindable
    protected ChargePayoutItem item;

    /**
     * The subclass passes the views it found in its mapped bindings array, along with its count of
     * observed local fields.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card, ConstraintLayout root, ImageView icon
        , ImageView badge, TextView title, TextView subtitle
        , TextView amount, TextView date, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.root = root;
        this.icon = icon;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.date = date;
        this.status = status;
    }
    public abstract void setItem(@Nullable ChargePayoutItem item);
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component, so any adapters configured there
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to ListItemBinding, so the layout id must map to a binding of this
        // type.
        return (ListItemBinding)ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.listItem, root, attachToRoot, bindingComponent);
    }
}
