/*
 * Abstract data-binding base for a card row layout. It keeps nine public, final view references
 * and fills them once in its constructor. Flag handling and view updates are left to subclasses
 * such as TransactionItemBinding2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CardRowBindingBase extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;

    protected CardRowBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , ImageView iconView
        , ImageView arrowView
        , TextView titleText
        , TextView subtitleText
        , TextView amountText
        , TextView dateText
        , TextView statusText
    ) {
        // The ViewDataBinding constructor receives the local observable count, which sets how many
        // slots a subclass may pass to updateRegistration. The view references are assigned after
        // it returns.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }
}
