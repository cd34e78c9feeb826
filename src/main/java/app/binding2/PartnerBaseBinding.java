/*
 * Declares the base binding for a partner list item. It exposes two CardViews, the logo ImageView
 * and the name TextView as public fields, and keeps the Partner for subclasses to bind. Inflation
 * loads DimenIds.partnerListItem through inflateInternal and casts the result to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garveno.worklifeandroid.fragments.partners.Partner;
import app.config5.DimenIds;

public abstract class PartnerBaseBinding extends ViewDataBinding {

    protected Partner partner;
    /**
     * Assigned once by the constructor; PartnerListItemBinding supplies slots 0, 4, 3 and 5 of its
     * bindings array for these four fields, in this order.
     */
    public final androidx.cardview.widget.CardView firstCard;
    public final androidx.cardview.widget.CardView secondCard;
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView nameText;

    protected PartnerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView firstCard
        , androidx.cardview.widget.CardView secondCard
        , android.widget.ImageView partnerLogoImage
        , android.widget.TextView partnerNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.logoImage = partnerLogoImage;
        this.nameText = partnerNameText;
    }

    public static PartnerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PartnerBaseBinding)inflateInternal(inflater, DimenIds.partnerListItem, root, attachToRoot, bindingComponent);
    }

    /**
     * PartnerListItemBinding's version stores the value, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setPartner(Partner Partner);
}
