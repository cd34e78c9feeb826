/*
 * Binds one card row to two view models: CardViewModel supplies card data, a text value and click
 * actions, and CardFlipViewModel supplies a Boolean flip state. Setters and LiveData callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings then snapshots the bits,
 * re-reads and re-registers only the LiveData sources whose bits are set, derives display values
 * through CardUiHelper, and writes each group of views only when its mask matches. The bits are
 * 0x1 card data, 0x2 flip state, 0x4 text data, 0x8 item view model, 0x10 card view model and 0x20
 * full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garveno.backendlibrary.models.daldevel.Card;

import app.card4.CardViewModel;
import app.cardflip.CardFlipViewModel;
import app.cards.CardUiHelper;
import app.ui.listener.ClickPositionListener;
import app.resources.ConstantValues;
import app.resources.ViewIds;
import app.ui2.ViewUtils;

public class CardItemBinding extends CardLayoutBinding implements ClickPositionListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids place views in slots 10 to 18. Slots 0 to 9 are tagged views: 0 root, 1
        // contentLayout, 2 subtitleText, 3 editIcon, 4 arrowIcon, 5 imageView, 6 detailsLayout, 7
        // labelText2, 8 logoIcon, 9 titleText.
        sViewsWithIds.put(ViewIds.primaryCard,10);
        sViewsWithIds.put(ViewIds.headerLayout,11);
        sViewsWithIds.put(ViewIds.footerLayout,12);
        sViewsWithIds.put(ViewIds.amountText,13);
        sViewsWithIds.put(ViewIds.valueText,14);
        sViewsWithIds.put(ViewIds.labelText,15);
        sViewsWithIds.put(ViewIds.statusText,16);
        sViewsWithIds.put(ViewIds.dateText,17);
        sViewsWithIds.put(ViewIds.secondaryCard,18);
    }

    private final ConstraintLayout rootLayout;
    private final ImageView imageView;
    private final View.OnClickListener deleteClickListener;
    private final TextView labelText2;
    private final View.OnClickListener detailsClickListener;
    private final View.OnClickListener favoriteClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x20 before
     * any pass runs.
     */
    private long dirtyFlags = -1L;



    public CardItemBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nineteen slots cover indices 0 through 18; secondaryCard at 18 is the highest.
        this(dataBindingComponent,view,ViewDataBinding.mapBindings(dataBindingComponent,view,19,sIncludes,sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent dataBindingComponent, @NonNull View view,
                            Object[] objectArray) {
        // Three observed local fields, ids 0 to 2, match the three updateLiveDataRegistration
        // calls in executeBindings. The casts are positional, so each slot must land on the base
        // constructor parameter for the same view.
        super(dataBindingComponent, view,3
                , (ConstraintLayout)objectArray[1]
                , (ConstraintLayout)objectArray[12]
                , (ConstraintLayout)objectArray[11]
                , (CardView)objectArray[10]
                , (CardView)objectArray[18]
                , (ImageView)objectArray[3]
                , (ImageView)objectArray[8]
                , (ImageView)objectArray[4]
                , (LinearLayout)objectArray[6]
                , (TextView) objectArray[9]
                , (TextView)objectArray[2]
                , (TextView)objectArray[13]
                , (TextView)objectArray[17]
                , (TextView)objectArray[16]
                , (TextView)objectArray[15]
                , (TextView)objectArray[14]
        );
        this.contentLayout.setTag(null);
        this.editIcon.setTag(null);
        this.logoIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.detailsLayout.setTag(null);
        this.rootLayout = (ConstraintLayout)objectArray[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView)objectArray[5];
        this.imageView.setTag(null);
        this.labelText2 = (TextView)objectArray[7];
        this.labelText2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // These numbers match the cases in onItemClick. executeBindings attaches 2 to editIcon, 3
        // to arrowIcon and 1 to subtitleText.
        this.favoriteClickListener = new ClickPositionListener(this,2);
        this.deleteClickListener = new ClickPositionListener(this,3);
        this.detailsClickListener = new ClickPositionListener(this,1);
        invalidateAll();


    }

    /**
     * Local field 0 is registered to cardViewModel.getCardData(), so a change sets 0x1. The 0x31
     * mask turns that into a redraw of the card-derived views only.
     */
    private boolean onChangeTitle(androidx.lifecycle.LiveData liveDataSourceLocal, int fieldId) {
        // A notification with any other fieldId returns false and leaves dirtyFlags unchanged.
        if (fieldId == ConstantValues.ZERO_VALUE) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 holds the flip state LiveData. Bit 0x2 falls only inside the 0x3a mask, so
     * only the flip state and the edit and arrow icons are refreshed.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.LiveData liveDataSourceLocal, int fieldId) {
        if (fieldId == ConstantValues.ZERO_VALUE) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 holds getTextData(). Bit 0x4 falls inside 0x34, which reloads logoIcon from
     * the text value.
     */
    private boolean onChangeEnabled(androidx.lifecycle.LiveData liveDataSourceLocal, int fieldId) {
        if (fieldId == ConstantValues.ZERO_VALUE) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies inside every mask in executeBindings. A full invalidation therefore
            // rereads all three LiveData sources and also reattaches the listeners and the logo
            // tint, which only this bit triggers.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable CardFlipViewModel itemViewModel1) {
        this.itemViewModel = itemViewModel1;
        synchronized(this) {
            // Bit 0x8 is only in the 0x3a mask. A new flip model re-registers and re-reads the
            // flip state but leaves the card views as they are.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(ConstantValues.VALUE_C);
        super.requestRebind();
    }

    @Override
    public void setCardViewModel(@Nullable CardViewModel cardViewModel) {
        this.cardViewModel = cardViewModel;
        synchronized(this) {
            // Bit 0x10 appears in the 0x3a, 0x31 and 0x34 masks. The card model supplies the card
            // data, the text data and the isTrue check used for the flip icons.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(ConstantValues.VALUE_D);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int position, View view) {
        // Positions 1 and 2 both call triggerRefresh, and 3 calls triggerReload. Each case reads
        // the field once, so without a card view model the click does nothing.
        switch (position) {
            case 1: {
                CardViewModel viewModelLocal = this.cardViewModel;
                if (viewModelLocal != null) {
                    viewModelLocal.triggerRefresh();
                }
                break;
            }
            case 2: {
                CardViewModel viewModelLocal = this.cardViewModel;
                if (viewModelLocal != null) {
                    viewModelLocal.triggerRefresh();
                }
                break;

            }case 3: {
                CardViewModel viewModelLocal = this.cardViewModel;
                if (viewModelLocal != null) {
                    viewModelLocal.triggerReload();
                }
                break;

            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order in executeBindings: 0 card data, 1 flip
        // state, 2 text data.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeSubtitle((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeEnabled((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0L;
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardFlipViewModel itemViewModelLocal = this.itemViewModel;
        CardViewModel cardViewModelLocal = this.cardViewModel;
        // flip state, item view model or card view model changed
        long flipDirtyFlags = 0x3aL & dirtyFlagsLocal;
        Boolean getValueLocal;

        // 0x3a combines 0x2, 0x8, 0x10 and 0x20. When none of them is set, getValueLocal stays
        // null but is never used, because the flip icons are written only under the same mask.
        if (flipDirtyFlags != 0L) {
            androidx.lifecycle.LiveData flipStateDataLocal;
            if (itemViewModelLocal != null) {
                flipStateDataLocal = itemViewModelLocal.getFlipStateData();
            } else {
                flipStateDataLocal = null;
            }
            // Passing null when there is no flip model drops the earlier registration for field 1,
            // so a replaced model stops triggering rebinds. LiveData sources are only observed
            // while the binding has a lifecycle owner.
            this.updateLiveDataRegistration(1, flipStateDataLocal);
            if (flipStateDataLocal != null) {
                getValueLocal = (Boolean) flipStateDataLocal.getValue();
            } else {
                getValueLocal = null;
            }
        } else {
            getValueLocal = null;
        }

        String overlayStatusLocal;
        Drawable providerLogoLocal;
        boolean maskedNumberVisibleLocal;
        boolean cardCheck;
        boolean boolValue;
        Drawable statusIconLocal;
        String cardLabelLocal;
        String cardMaskLocal;
        float cardAlphaLocal;
        // 0x3f covers every bit, so this branch is skipped only for a zero snapshot, and then
        // every derived value keeps its default.
        if ((0x3fL & dirtyFlagsLocal) != 0L) {
            // For example, a card data change alone sets 0x1. 0x31 & 0x1 is non-zero, so the card
            // is re-read and all its derived values are recomputed. 0x34 & 0x1 and 0x3a & 0x1 are
            // zero, so logoIcon and the flip icons are left alone.
            if ((dirtyFlagsLocal & 0x31L) != 0L) {
                androidx.lifecycle.LiveData cardDataLocal;
                if (cardViewModelLocal != null) {
                    cardDataLocal = cardViewModelLocal.getCardData();
                } else {
                    cardDataLocal = null;
                }
                this.updateLiveDataRegistration(0, cardDataLocal);
                Card cardLocal;
                if (cardDataLocal != null) {
                    cardLocal = (Card) cardDataLocal.getValue();
                } else {
                    cardLocal = null;
                }
                // All six card-derived values come from the same Card snapshot. It is null when
                // there is no card view model or no value yet, and CardUiHelper receives that null
                // as is.
                CardUiHelper cardHelperLocal = CardUiHelper.INSTANCE;
                cardMaskLocal = cardHelperLocal.getMaskedNumber(cardLocal);
                overlayStatusLocal = cardHelperLocal.getStatusMessage(getRoot().getContext(),
                        cardLocal);
                providerLogoLocal = cardHelperLocal.getProviderLogo(getRoot().getContext(),
                        cardLocal);
                maskedNumberVisibleLocal = cardHelperLocal.isMaskedNumberVisible(cardLocal);
                cardCheck = cardHelperLocal.isCardUsable(getRoot().getContext(), cardLocal);
                statusIconLocal = cardHelperLocal.getStatusIcon(getRoot().getContext(),
                        cardLocal);
                // Without a card view model the alpha falls back to 0.0f, which makes
                // contentLayout fully transparent when it is applied below.
                if (cardViewModelLocal != null) {
                    cardAlphaLocal = cardViewModelLocal.cardAlpha(cardLocal);
                } else {
                    cardAlphaLocal = 0.0f;
                }
            } else {
                statusIconLocal = null;
                cardCheck = false;
                overlayStatusLocal = null;
                providerLogoLocal = null;
                cardMaskLocal = null;
                maskedNumberVisibleLocal = false;
                cardAlphaLocal = 0.0f;
            }
            // 0x34 combines 0x4, 0x10 and 0x20. The text value read here feeds only logoIcon.
            if ((dirtyFlagsLocal & 0x34L) != 0L) {
                androidx.lifecycle.LiveData titleLiveDataLocal2;
                if (cardViewModelLocal != null) {
                    titleLiveDataLocal2 = cardViewModelLocal.getTextData();
                } else {
                    titleLiveDataLocal2 = null;
                }
                this.updateLiveDataRegistration(2, titleLiveDataLocal2);
                if (titleLiveDataLocal2 != null) {
                    cardLabelLocal = (String) titleLiveDataLocal2.getValue();
                } else {
                    cardLabelLocal = null;
                }
            } else {
                cardLabelLocal = null;
            }
            // isTrue receives the flip state, which is null when there is no flip model or no
            // value yet. Without a card view model both flip icons get false.
            if (flipDirtyFlags != 0L && cardViewModelLocal != null) {
                boolValue = cardViewModelLocal.isTrue(getValueLocal);
            } else {
                boolValue = false;
            }
        } else {
            statusIconLocal = null;
            cardLabelLocal = null;
            cardMaskLocal = null;
            cardAlphaLocal = 0.0f;
            cardCheck = false;
            overlayStatusLocal = null;
            providerLogoLocal = null;
            maskedNumberVisibleLocal = false;
            boolValue = false;
        }

        // Same 0x31 mask as the computation above, so these views are written only with values
        // derived in this pass. Otherwise the defaults set above are never applied.
        if ((dirtyFlagsLocal & 0x31L) != 0L) {
            // View.setAlpha exists only from API 11, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
               this.contentLayout.setAlpha(cardAlphaLocal);
            }
            ViewUtils.setVisibleOrGone(this.detailsLayout, cardCheck);
            ViewBindingAdapter.setBackground(this.detailsLayout, statusIconLocal);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, providerLogoLocal);
            TextViewBindingAdapter.setText(this.labelText2, overlayStatusLocal);
            ViewUtils.setVisibleOrGone(this.titleText, maskedNumberVisibleLocal);
            TextViewBindingAdapter.setText(this.titleText, cardMaskLocal);
        }
        // For example, a flip state change alone (0x2) reaches only this block and sets editIcon
        // and arrowIcon from isTrue.
        if (flipDirtyFlags != 0L) {
            ViewUtils.setVisibleOrGone(this.editIcon, boolValue);
            ViewUtils.setVisibleOrGone(this.arrowIcon, boolValue);
        }
        // Only a full invalidation (0x20) reaches this block. Listeners and the tint are set after
        // construction or invalidateAll, not on every data change.
        if ((0x20L & dirtyFlagsLocal) != 0L) {
            this.editIcon.setOnClickListener(this.favoriteClickListener);
            this.arrowIcon.setOnClickListener(this.deleteClickListener);
            this.subtitleText.setOnClickListener(this.detailsClickListener);
            // ImageView.setImageTintList requires API 21, so older devices keep the untinted logo.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                ImageView imageView = this.logoIcon;
                imageView.setImageTintList(Converters.convertColorToColorStateList(CardUiHelper.INSTANCE.contrastingTextColor(getRoot().getContext())));
            }
        }
        if ((dirtyFlagsLocal & 0x34L) != 0L) {
            // Hands ViewUtils.loadImage the text value, which is null when there is no card view
            // model or no value yet.
            ViewUtils.loadImage(this.logoIcon, cardLabelLocal);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.itemViewModel == variableId) {
            setItemViewModel((CardFlipViewModel) variable);
        } else if (com.garveno.daldevel.android.BR.cardViewModel == variableId) {
            setCardViewModel((CardViewModel) variable);
        } else {
            // An id that matches neither variable is reported as not part of this layout.
            return false;
        }
        return true;
    }
}
