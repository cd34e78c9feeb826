/*
 * Declares the typed views and the PartnerDetailViewModel variable of the partner detail bottom
 * sheet. The protected constructor takes eighteen views in a fixed order and stores each in a
 * matching final field; a subclass supplies them from the views it located. The inflate overloads
 * build DimenIds.partnerSheetLayout through inflateInternal and cast the result, and setViewModel
 * is left abstract for the subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config5.DimenIds;
import app.partners.detail.PartnerDetailViewModel;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PartnerSheetBinding extends ViewDataBinding {
    /**
     * Read by the subclass when it binds and when a click arrives; it stays null until
     * setViewModel stores a value.
     */
    protected PartnerDetailViewModel viewModel;
    public final LinearLayout favoriteLayout;
    public final Button actionButton;
    public final LinearLayout contactLayout;
    public final ConstraintLayout infoLayout;
    public final LinearLayout statusLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final CardView logoCard;
    public final TextView bestDescriptionText;
    public final FlexboxLayout tagsLayout;
    public final BottomSheetDragHandleView dragHandle;
    public final ShapeableImageView photoImage;
    public final ImageView logoImage;
    public final ConstraintLayout rootSectionLayout;
    public final LinearLayout extraLayout;
    public final TextView nameText;
    public final TextView shortDescriptionText;

    /**
     * The argument order must match what the subclass passes. Swapping two views of the same type,
     * such as two ConstraintLayouts or two LinearLayouts, would still compile but would bind the
     * wrong view.
     */
    protected PartnerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout favoriteLayout, Button actionButton,
                                  LinearLayout contactLayout, ConstraintLayout infoLayout,
                                  LinearLayout statusLayout, ConstraintLayout contentLayout,
                                  ConstraintLayout headerLayout, ConstraintLayout footerLayout,
                                  CardView logoCard, TextView bestDescriptionText,
                                  FlexboxLayout tagsLayout, BottomSheetDragHandleView dragHandle,
                                  ShapeableImageView photoImage, ImageView logoImage,
                                  ConstraintLayout rootSectionLayout, LinearLayout extraLayout,
                                  TextView nameText, TextView shortDescriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteLayout = favoriteLayout;
        this.actionButton = actionButton;
        this.contactLayout = contactLayout;
        this.infoLayout = infoLayout;
        this.statusLayout = statusLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.logoCard = logoCard;
        this.bestDescriptionText = bestDescriptionText;
        this.tagsLayout = tagsLayout;
        this.dragHandle = dragHandle;
        this.photoImage = photoImage;
        this.logoImage = logoImage;
        this.rootSectionLayout = rootSectionLayout;
        this.extraLayout = extraLayout;
        this.nameText = nameText;
        this.shortDescriptionText = shortDescriptionText;
    }

    public static PartnerSheetBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component, the sheet layout id, root and attachToRoot all go to inflateInternal
     * unchanged, and the returned binding is cast to this type.
     */
    public static PartnerSheetBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot,
                                              Object component) {
        return (PartnerSheetBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.partnerSheetLayout, root,
                attachToRoot, component);
    }

    public abstract void setViewModel(PartnerDetailViewModel viewModel);
    /**
     * Returns tagsLayout under another name; it is the same FlexboxLayout that the constructor
     * stored.
     */
    public FlexboxLayout getFlexContainerPromoCode() { return tagsLayout; }

}
