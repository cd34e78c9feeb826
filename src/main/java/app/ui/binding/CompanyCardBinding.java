/*
 * Holds the card, image, spacer and two text views of the company card layout, and inflates that
 * layout into a binding of this type. Subclasses supply the views through the constructor, and
 * both inflate overloads go through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ResIds;

public abstract class CompanyCardBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final Space space;
    public final TextView nameView;
    public final TextView valueView;

    /**
     * The views are positional; subclasses must pass them in this order, cardView first and
     * valueView last.
     */
    protected CompanyCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView , ImageView imageView , Space space , TextView nameView , TextView valueView ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.space = space;
        this.nameView = nameView;
        this.valueView = valueView;
    }

    public static CompanyCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CompanyCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the company card layout resolves to a subclass of this type;
        // otherwise it throws a class cast error.
        return (CompanyCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.companyCard, root, attachToRoot, bindingComponent);
    }
}
