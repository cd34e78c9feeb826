/*
 * Holds the four views shared by card item bindings: a CardView, an icon and two TextViews. Each
 * is assigned once after ViewDataBinding is set up with the component, root and observed field
 * count; CardDetailBinding fills them from its bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    protected CardItemBinding(Object bindingComponent, View view, int localFieldCount,
                              CardView cardView
            , ImageView icon, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
