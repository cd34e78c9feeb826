/*
 * Abstract binding for a partner list item: it keeps four final view references and a Partner
 * variable that a subclass binds through setPartner. The static inflate methods build it from
 * DimenIds.layoutPartnerItem.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.config5.DimenIds;
import com.garveno.worklifeandroid.fragments.partners.Partner;

public abstract class PartnerItemBinding extends ViewDataBinding {

    // views
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.cardview.widget.CardView photoCard;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView nameText;
    // variables
    protected Partner partner;

    protected PartnerItemBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , CardView photoCard
        , ImageView avatarImage
        , TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.photoCard = photoCard;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
    /**
     * There is no getter, so the partner field is reachable only from subclasses and this package;
     * it stays null until a subclass setter stores a value.
     */
    public abstract void setPartner(Partner partner);

    public static PartnerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed on as the component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned binding is cast to PartnerItemBinding, so the layout must map to a subclass of
     * it; otherwise ClassCastException is thrown.
     */
    public static PartnerItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((PartnerItemBinding)ViewDataBinding.inflateInternal(inflater, DimenIds.layoutPartnerItem, root, attachToRoot, bindingComponent));
    }
}
