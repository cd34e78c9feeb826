/*
 * Binds a Partner to the list-item layout declared by PartnerBaseBinding, holding two more views
 * beyond the inherited four. Each setPartner marks bit 0x1 and requests a rebind. executeBindings
 * then re-reads the logo, image and first-amount strings and updates logoImage, partnerImage and
 * the amount text.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garveno.worklifeandroid.fragments.partners.Partner;
import app.config5.ViewIds;
import app.ui2.ViewUtils;

public class PartnerListItemBinding extends PartnerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The second card and the name text are found by view id into slots 4 and 5, the two
        // highest of the six requested.
        sViewsWithIds.put(ViewIds.secondCard, 4);
        sViewsWithIds.put(ViewIds.nameText, 5);
    }
    private final ImageView partnerImage;
    private final TextView firstAmountText;
    /**
     * 0x1 marks a new partner and 0x2 the initial bind; the starting value -1 sets every bit.
     */
    private  long dirtyFlags = -1;
    public PartnerListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartnerListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, so onFieldChange always returns false and only setPartner or
        // invalidateAll cause a rebind.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        // firstCard is the root in slot 0 and logoImage comes from slot 3; their tags are cleared
        // along with those of the two private views.
        this.firstCard.setTag(null);
        this.logoImage.setTag(null);
        this.partnerImage = (android.widget.ImageView) bindings[1];
        this.partnerImage.setTag(null);
        this.firstAmountText = (android.widget.TextView) bindings[2];
        this.firstAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; both bits fall inside the single mask 0x3, so the full
                // update runs either way.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Id 20 is the only variable; other ids return false without changing anything.
            case 20 :
                setPartner((Partner) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPartner(Partner Partner) {
        // null is stored as is; the next pass then leaves all three strings null.
        this.partner = Partner;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and zeroed in one locked step, so a concurrent setPartner is not
            // cleared before it is bound.
            this.dirtyFlags = 0;
        }
        java.lang.String partnerFirstAmountDisplay = null;
        Partner partner = this.partner;
        java.lang.String partnerImage = null;
        boolean partnerFirstAmountDisplayNotJavaLangObjectNull = false;
        java.lang.String partnerLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are skipped for a null partner, so logo, image and amount stay null.
                if (partner != null) {
                    // read partner.image
                    partnerImage = partner.getImage();
                    // read partner.firstAmountDisplay
                    partnerFirstAmountDisplay = partner.getFirstAmountDisplay();
                    // read partner.logo
                    partnerLogo = partner.getLogo();
                }


                // read partner.firstAmountDisplay != null
                partnerFirstAmountDisplayNotJavaLangObjectNull = (partnerFirstAmountDisplay) != (null);
        }
        // Shares the read block's mask, so views are written only with values computed in this
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewUtils.loadImageWithPlaceholder(this.logoImage, partnerLogo);
                ViewUtils.loadImageWithPlaceholder(this.partnerImage, partnerImage);
                // A non-null amount gives true here; the same string is then set as the text.
                ViewUtils.setVisibleOrGone(this.firstAmountText, partnerFirstAmountDisplayNotJavaLangObjectNull);
                TextViewBindingAdapter.setText(this.firstAmountText, partnerFirstAmountDisplay);
        }
    }
}
