/*
 * Abstract binding for a card layout with a spacer and two text views, bound to one
 * BenefitDetailViewModel through the abstract setItem. inflate loads LayoutIds.ITEM_SPACER through
 * ViewDataBinding.inflateInternal and casts the binding it returns to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.benefit.BenefitDetailViewModel;
import app.res.LayoutIds;

public abstract class ItemSpacerBinding extends ViewDataBinding {

    public final CardView card;

    public final Space spacer;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * Null until a subclass's setItem stores a value.
     */
    protected BenefitDetailViewModel item;

    /**
     * Stores the four view references passed in by the concrete subclass; localFieldCount is
     * forwarded to ViewDataBinding unchanged.
     */
    protected ItemSpacerBinding(Object bindingComponent, View root,
            int localFieldCount, CardView card, Space spacer,
            TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.spacer = spacer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setItem(BenefitDetailViewModel item);


    @NonNull
    public static ItemSpacerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component is fetched and used. The overload below receives the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpacerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // If the binding registered for LayoutIds.ITEM_SPACER does not extend this class, the cast
        // throws ClassCastException.
        return (ItemSpacerBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.ITEM_SPACER,
                root,
                attachToRoot,
                component
        );
    }
}
