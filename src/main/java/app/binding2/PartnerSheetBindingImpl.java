/*
 * Binds the partner sheet to a PartnerDetailViewModel. It locates the views, observes the view
 * model's selected-partner LiveData, and on each rebind copies the partner's text and images into
 * the views and shows or hides the contact sections. State lives in mDirtyFlags: bit 0x1 means the
 * partner LiveData changed, 0x2 that a view model was set, and 0x4 a full rebind. Setters and
 * change callbacks set bits, and executeBindings takes and clears them under the same lock. Three
 * ClickListener instances carry ids that onClick uses to forward the current partner to a request
 * method.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config5.ViewIds;
import app.partners.detail.PartnerDetailViewModel;
import app.ui2.ViewUtils;


import callback.ClickListener;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garveno.worklifeandroid.fragments.partners.Partner;

public class PartnerSheetBindingImpl extends PartnerSheetBinding implements ClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the nineteen-entry bindings array, here slots 10 to 18; slots
        // 0 to 9 hold the root and the views that take bound values.
        sViewsWithIds.put(ViewIds.infoLayout, 10);
        sViewsWithIds.put(ViewIds.dragHandle, 11);
        sViewsWithIds.put(ViewIds.footerLayout, 12);
        sViewsWithIds.put(ViewIds.extraLayout, 13);
        sViewsWithIds.put(ViewIds.logoCard, 14);
        sViewsWithIds.put(ViewIds.contentLayout, 15);
        sViewsWithIds.put(ViewIds.rootSectionLayout, 16);
        sViewsWithIds.put(ViewIds.tagsLayout, 17);
        sViewsWithIds.put(ViewIds.headerLayout, 18);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener contactClickListener;
    private final View.OnClickListener favoriteClickListener;
    private long mDirtyFlags;

    public PartnerSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes,
                sViewsWithIds));
    }

    private PartnerSheetBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observed local field, the selected-partner
        // LiveData that executeBindings registers as field 0. The casts must agree with the slots;
        // for example, slot 9 is the favorite layout and slot 7 the action button.
        super(bindingComponent, root, 1,
                ((LinearLayout) bindings[9]),
                ((Button) bindings[7]),
                ((LinearLayout) bindings[8]),
                ((ConstraintLayout) bindings[10]),
                ((LinearLayout) bindings[6]),
                ((ConstraintLayout) bindings[15]),
                ((ConstraintLayout) bindings[18]),
                ((ConstraintLayout) bindings[12]),
                ((CardView) bindings[14]),
                ((TextView) bindings[5]),
                ((FlexboxLayout) bindings[17]),
                ((BottomSheetDragHandleView) bindings[11]),
                ((ShapeableImageView) bindings[1]),
                ((ImageView) bindings[4]),
                ((ConstraintLayout) bindings[16]),
                ((LinearLayout) bindings[13]),
                ((TextView) bindings[2]),
                ((TextView) bindings[3])
        );
        // Setting -1 turns on every bit while the views are prepared; invalidateAll at the end
        // replaces it with 0x4.
        mDirtyFlags = -1;
        // Slots 0 to 9 are each cleared of their tag here, after mapBindings has located them.
        favoriteLayout.setTag(null);
        actionButton.setTag(null);
        contactLayout.setTag(null);
        statusLayout.setTag(null);
        bestDescriptionText.setTag(null);
        photoImage.setTag(null);
        logoImage.setTag(null);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        nameText.setTag(null);
        shortDescriptionText.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new ClickListener(this, 1);
        contactClickListener = new ClickListener(this, 2);
        favoriteClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    // callbacks
    @Override
    public final void onClick(int _internalCallbackId, View view) {
        // Each branch reads the view model and its selected partner at click time, so a view model
        // set after inflation is used; if either is null, the click does nothing. The partner
        // passed on can itself be null when the LiveData holds no value.
        switch (_internalCallbackId) {
            // The action button calls requestEmail, the contact layout in case 2 calls
            // requestLink, and the favorite layout in case 3 calls requestPhone.
            case 1:
                PartnerDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData viewModelPartner = viewModel.getSelectedPartner();
                    if (viewModelPartner != null) {
                        viewModel.requestEmail((Partner) viewModelPartner.getValue());
                    }
                }
                break;
            case 2:
                PartnerDetailViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    LiveData viewModelPartner1 = viewModel1.getSelectedPartner();
                    if (viewModelPartner1 != null) {
                        viewModel1.requestLink((Partner) viewModelPartner1.getValue());
                    }
                }
                break;
            case 3:
                PartnerDetailViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    LiveData viewModelPartner2 = viewModel2.getSelectedPartner();
                    if (viewModelPartner2 != null) {
                        viewModel2.requestPhone((Partner) viewModelPartner2.getValue());
                    }
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because a full rebind covers every part. For
            // example, pending flags of 0x1 become 0x4, and executeBindings still sees them under
            // the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // Only local field 0, the selected-partner LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPartner(((MutableLiveData) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPartner(MutableLiveData ViewModelPartner, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PartnerDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasContactViewModelPartner = false;
        boolean viewModelHasEmailViewModelPartner = false;
        String viewModelPartnerDescription = null;
        boolean androidBooleanTrueViewModelHasPhone = false;
        String viewModelPartnerLogo1 = null;
        LiveData viewModelPartner = null;
        String viewModelPartnerPhoto = null;
        boolean androidBooleanTrueViewModelHasShortDescription = false;
        Partner viewModelPartnerValue = null;
        boolean androidBooleanTrueViewModelHasLink = false;
        PartnerDetailViewModel viewModel = this.viewModel;
        String viewModelPartnerName = null;
        String viewModelPartnerShortDescription1 = null;
        // The 0x7 mask covers all three bits, so any change reads the whole partner again. Each
        // getter falls back to null, and each has-check to false, when the view model or the
        // partner is missing.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelPartner = viewModel != null ? viewModel.getSelectedPartner() : null;
            // Field 0 is registered again on every pass, so a new view model's LiveData replaces
            // the old one as the observed source, and a null LiveData drops the observation.
            updateLiveDataRegistration(0, viewModelPartner);
            viewModelPartnerValue = viewModelPartner != null ? (Partner) viewModelPartner.getValue() : null;

            viewModelPartnerLogo1 = viewModelPartnerValue != null ? viewModelPartnerValue.getLogo() : null;
            viewModelPartnerShortDescription1 = viewModelPartnerValue != null ? viewModelPartnerValue.getShortDescription() : null;
            viewModelPartnerPhoto = viewModelPartnerValue != null ? viewModelPartnerValue.getImage() : null;
            viewModelPartnerDescription = viewModelPartnerValue != null ? viewModelPartnerValue.getBestDescription() : null;
            viewModelPartnerName = viewModelPartnerValue != null ? viewModelPartnerValue.getName() : null;

            // The has-checks receive the partner even when it is null; what they return in that
            // case is up to the view model.
            androidBooleanTrueViewModelHasPhone = viewModel != null ? viewModel.hasPhone(viewModelPartnerValue) : false;
            viewModelHasContactViewModelPartner = viewModel != null ? viewModel.hasContact(viewModelPartnerValue) : false;
            androidBooleanTrueViewModelHasShortDescription = viewModel != null ? viewModel.hasShortDescription(viewModelPartnerValue) : false;
            androidBooleanTrueViewModelHasLink = viewModel != null ? viewModel.hasLink(viewModelPartnerValue) : false;
            viewModelHasEmailViewModelPartner = viewModel != null ? viewModel.hasEmail(viewModelPartnerValue) : false;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // hasPhone drives favoriteLayout, hasEmail the action button, hasLink contactLayout,
            // and hasContact statusLayout.
            ViewUtils.setVisibleOrGone(this.favoriteLayout, androidBooleanTrueViewModelHasPhone);
            ViewUtils.setVisibleOrInvisible(this.actionButton, viewModelHasEmailViewModelPartner);
            ViewUtils.setVisibleOrGone(this.contactLayout, androidBooleanTrueViewModelHasLink);
            ViewUtils.setVisibleOrGone(this.statusLayout, viewModelHasContactViewModelPartner);
            TextViewBindingAdapter.setText(this.bestDescriptionText, viewModelPartnerDescription);
            ViewUtils.loadImageWithPlaceholder(this.photoImage, viewModelPartnerPhoto);
            ViewUtils.loadImageWithPlaceholder(this.logoImage, viewModelPartnerLogo1);
            TextViewBindingAdapter.setText(this.nameText, viewModelPartnerName);
            // shortDescriptionText gets its visibility from hasShortDescription and also its text,
            // so a hidden view still holds the latest string.
            ViewUtils.setVisibleOrGone(this.shortDescriptionText, androidBooleanTrueViewModelHasShortDescription);
            TextViewBindingAdapter.setText(this.shortDescriptionText, viewModelPartnerShortDescription1);
        }
        // Listeners are attached only under bit 0x4, which invalidateAll sets. They read the view
        // model at click time, so a later setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.favoriteLayout.setOnClickListener(favoriteClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
            this.contactLayout.setOnClickListener(contactClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. The cast throws ClassCastException for an
        // object of another type, and a null object is passed through to setViewModel.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((PartnerDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
