/*
 * Abstract binding for the card item layout. It exposes the card, a start icon, an end icon and a
 * title, and inflates DimenIds.cardItemLayout through the data-binding runtime, casting the
 * resulting binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config5.DimenIds;

public abstract class CardItemBinding extends ViewDataBinding  {

    public final CardView card;

    public final ImageView iconEnd;

    public final ImageView iconStart;

    public final TextView titleText;

    /**
     * Subclasses supply the views in this order: card, start icon, end icon, title.
     * _localFieldCount reserves slots for observables the subclass may register.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView iconStart, ImageView iconEnd, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent, which may be null.
        return inflateInternal(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the runtime's binding for DimenIds.cardItemLayout is not a
        // CardItemBinding.
        return (CardItemBinding)ViewDataBinding.inflateInternal(inflater, DimenIds.cardItemLayout, parent, attachToRoot, component);
    }
}
