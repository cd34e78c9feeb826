/*
 * Fills a partner card from a Partner value. The constructor takes six views from mapBindings,
 * passes four to the PartnerItemBinding constructor and keeps an image and an amount TextView
 * itself. setPartner flags bit 0x1, and executeBindings reads the three strings once and writes
 * all four view properties together.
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

public class PartnerCardBinding extends PartnerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 and 5 are filled by view id; six slots are requested because 5 is the highest
        // index read.
        sViewsWithIds.put(ViewIds.secondCard, 4);
        sViewsWithIds.put(ViewIds.nameText, 5);
    }
    private final ImageView partnerImage;
    private final TextView firstAmountText;
    /**
     * Bit 0x1 is a new partner and 0x2 the initial bind; -1 keeps every bit set until
     * invalidateAll overwrites it.
     */
    private  long dirtyFlags = -1;
    public PartnerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartnerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the Partner is observed, so changes to the
        // same object show only after another setPartner or invalidateAll.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        this.cardView.setTag(null);
        this.avatarImage.setTag(null);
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
                // Overwriting loses nothing, because either bit leads to the same full update
                // under mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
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
        // A null partner is accepted; the next pass then loads both images with null and sets the
        // amount flag false.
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
            // Snapshot and reset happen under the lock, so a setPartner that arrives mid-pass
            // keeps its bit for a later pass.
            this.dirtyFlags = 0;
        }
        java.lang.String partnerFirstAmountDisplay = null;
        Partner partner = this.partner;
        java.lang.String partnerImage = null;
        boolean partnerFirstAmountDisplayNotJavaLangObjectNull = false;
        java.lang.String partnerLogo = null;

        // The getters run only for a non-null partner; otherwise each string keeps its null
        // default.
        if ((dirtyFlags & 0x3L) != 0) {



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
        // Uses the same mask as the reads, so the null defaults are never written on a pass that
        // did not compute the strings.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewUtils.loadImageWithPlaceholder(this.avatarImage, partnerLogo);
                ViewUtils.loadImageWithPlaceholder(this.partnerImage, partnerImage);
                ViewUtils.setVisibleOrGone(this.firstAmountText, partnerFirstAmountDisplayNotJavaLangObjectNull);
                TextViewBindingAdapter.setText(this.firstAmountText, partnerFirstAmountDisplay);
        }
    }
}
