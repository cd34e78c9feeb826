/*
 * Holds the single card view handle for layouts bound as a CardBinding; it declares no variables,
 * and CardFrameBinding supplies the view from its mapped array.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    // views
    public final CardView cardView;

    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}
