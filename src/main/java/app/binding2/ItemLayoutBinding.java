/*
 * Abstract binding for the item layout, holding five final view references that a subclass
 * supplies already resolved; the static inflate methods create the binding from the layout
 * resource DimenIds.layoutItem.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config5.DimenIds;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments are stored in the order given, with no checks; ItemDetailBinding passes the root
     * CardView as cardView and an inner ConstraintLayout as rootLayout.
     */
    protected ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , CardView cardView
        , AppCompatImageView iconImage
        , TextView titleText
        , TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation below uses the app's default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast to ItemLayoutBinding holds for any subclass, such as ItemDetailBinding, that the
     * data-binding mapper returns for this layout, and throws ClassCastException for any other
     * type.
     */
    public static ItemLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((ItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, DimenIds.layoutItem, root, attachToRoot, bindingComponent));
    }
}
