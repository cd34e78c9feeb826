/*
 * Binds a card-summary layout with five clickable action areas to a CardFlipViewModel and a
 * CompanyViewModel, and recomputes only the views whose inputs changed. Each input owns one bit in
 * dirtyFlags. The two setters and the five LiveData callbacks set their bits, and invalidateAll
 * sets the full-rebind bit. executeBindings takes and clears the bits, registers the view model's
 * and presenter's LiveData, and derives the selected card and its active or visible flags. It then
 * writes colours, icons, tints and visibility, each under a bit mask. Clicks on the five action
 * views come back through onItemClick with a fixed position and are forwarded to the presenter.
 */
package app.databinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import app.cardflip.CardFlipViewModel;
import app.cards.CardUiHelper;
import app.company.viewmodel.CompanyViewModel;
import app.ui.listener.ClickPositionListener;
import resources.BindingIds;
import app.resources.ViewIds;
import app.ui2.ColorRes;
import app.ui2.ViewUtils;
import app.wallet.FeatureFlags2;

import com.garveno.backendlibrary.models.daldevel.Card;

import kotlin.Pair;

public class CardItemBinding2 extends SummaryCardsBinding implements ClickPositionListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings; only the two CardViews handed to
     * the superclass are looked up by id here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 1 position LiveData, 2 toggle LiveData, 4 card-pair LiveData, 8 first-row
     * LiveData, 16 action-pair LiveData, 32 viewModel set, 64 presenter set, 128 full rebind.
     * Masks are sums of these, so 165 = 128 + 32 + 4 + 1 means a full rebind, a new view model, a
     * card-pair change or a position change.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final LinearLayout firstRow;
    private final TextView titleText;
    private final LinearLayout firstButton;
    private final ImageView firstIcon;
    private final TextView subtitleText;
    private final ImageView leadingIcon;
    private final TextView labelText;
    private final LinearLayout secondButton;
    private final ImageView secondIcon;
    private final LinearLayout thirdButton;
    private final ImageView thirdIcon;
    private final LinearLayout fourthButton;
    private final ImageView fourthIcon;
    /**
     * One listener per clickable view; the number given to each ClickPositionListener matches a
     * case in onItemClick: 1 firstRow, 2 secondButton, 3 thirdButton, 4 fourthButton, 5
     * firstButton.
     */
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener3;

    public CardItemBinding2(DataBindingComponent bindingComponent, View view) {
        // 16 is the size of the bindings array, slots 0 through 15, which the private constructor
        // indexes into.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the count of observed local fields, matching localFieldId 0 to 4 in onFieldChange
        // and the registrations made in executeBindings; slots 14 and 15 are the id-mapped
        // CardViews.
        super(bindingComponent, view, 5, (CardView) bindings[14], (CardView) bindings[15]);
        // -1 marks every bit as pending until invalidateAll below replaces it with the single
        // full-rebind bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to place the view in the array.
        this.rootLayout.setTag((Object) null);
        this.firstRow = (LinearLayout) bindings[1];
        this.firstRow.setTag((Object) null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag((Object) null);
        this.firstButton = (LinearLayout) bindings[11];
        this.firstButton.setTag((Object) null);
        this.firstIcon = (ImageView) bindings[12];
        this.firstIcon.setTag((Object) null);
        this.subtitleText = (TextView) bindings[13];
        this.subtitleText.setTag((Object) null);
        this.leadingIcon = (ImageView) bindings[2];
        this.leadingIcon.setTag((Object) null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag((Object) null);
        this.secondButton = (LinearLayout) bindings[4];
        this.secondButton.setTag((Object) null);
        this.secondIcon = (ImageView) bindings[5];
        this.secondIcon.setTag((Object) null);
        this.thirdButton = (LinearLayout) bindings[6];
        this.thirdButton.setTag((Object) null);
        this.thirdIcon = (ImageView) bindings[7];
        this.thirdIcon.setTag((Object) null);
        this.fourthButton = (LinearLayout) bindings[8];
        this.fourthButton.setTag((Object) null);
        this.fourthIcon = (ImageView) bindings[9];
        this.fourthIcon.setTag((Object) null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        this.clickListener5 = new ClickPositionListener(this, 5);
        this.clickListener1 = new ClickPositionListener(this, 1);
        this.clickListener2 = new ClickPositionListener(this, 2);
        this.clickListener4 = new ClickPositionListener(this, 4);
        this.clickListener3 = new ClickPositionListener(this, 3);
        // Schedules the first full bind; no view shows data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit 128 is part of every mask
            // executeBindings tests, so dropping the other bits loses no work.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 position, 1 toggle, 2
        // card pair, 3 first-row visibility, 4 action pair.
        switch (localFieldId) {
            case 0:
                return onChangeCardLive((LiveData) object, fieldId);
            case 1:
                return onChangeStateLive((MutableLiveData) object, fieldId);
            case 2:
                return onChangeTitleLive((LiveData) object, fieldId);
            case 3:
                return onChangeBoolLive((LiveData) object, fieldId);
            case 4:
                return onChangeStatusLive((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCardLive(LiveData viewModelCardLive, int fieldId) {
        // Only a whole-value change (BindingIds._all) counts; any other field id returns false and
        // marks nothing dirty.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in every mask that depends on the selected card, since position feeds
            // getCard.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStateLive(MutableLiveData viewModelStateLive, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Among the masks that write views, bit 2 appears only in 167, which drives
            // secondButton visibility.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitleLive(LiveData presenterTitleLive, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 4 sits in the same masks as bit 1 because the card pair also feeds getCard.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeBoolLive(LiveData presenterBoolLive, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 8 is read only through masks 200 and 237, so a first-row change ends up writing
            // only firstRow visibility.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeStatusLive(LiveData presenterStatusLive, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Of the masks that write views, bit 16 is only in 181, so an action-pair change
            // updates only fourthButton visibility.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setViewModel(CardFlipViewModel viewModel) {
        // The view model is not observed itself; its LiveData are registered in executeBindings,
        // which replaces the old registrations when a new view model arrives.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(CompanyViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 64 reaches the icon masks 192 and 229 and the first-row mask 200, and also the
            // outer 247 branch so the card is recomputed for the presenter's icons.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        boolean baseCardLiveValue;
        boolean baseStatusLiveValue;
        int titleTextColor;
        int subtitleTextColor;
        boolean isActionButtonVisible;
        boolean isActionButtonVisible2;
        Boolean isLoading = null;
        Drawable useIcon;
        Drawable useIcon2;
        Drawable thirdButtonIcon;
        int useIconColor;
        int thirdButtonIconColor;
        int firstIconBackground;
        boolean baseBoolLiveValue;
        synchronized (this) {
            // Bits are taken and cleared under the lock and the views are written outside it; a
            // change arriving meanwhile sets fresh bits for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardFlipViewModel viewModel2 = this.viewModel;
        CompanyViewModel presenter2 = this.presenter;
        // 247 covers every input except the first-row LiveData (bit 8), which needs nothing from
        // the view model.
        if ((247 & dirtyFlags2) != 0) {
            LiveData positionLive;
            LiveData cardPairLive;
            // With no view model, null is registered in each slot, dropping earlier observations,
            // and every derived flag ends up false.
            if (viewModel2 != null) {
                positionLive = viewModel2.getPosition();
                cardPairLive = viewModel2.getCardPair();
            } else {
                positionLive = null;
                cardPairLive = null;
            }
            updateLiveDataRegistration(0, positionLive);
            updateLiveDataRegistration(2, cardPairLive);
            // Either value is null while its LiveData has never been set; getCard receives that
            // null as it is.
            Integer position = positionLive != null ? (Integer) positionLive.getValue() : null;
            Pair cardPair = cardPairLive != null ? (Pair) cardPairLive.getValue() : null;
            Card card;
            if (viewModel2 != null) {
                // The card depends on both the pair and the position, so a change in either (bit 4
                // or bit 1) reaches everything built from it.
                card = viewModel2.getCard(cardPair, position);
            } else {
                card = null;
            }
            // 229 adds the presenter bit to 165 because the icons chosen further down also use
            // these two flags.
            if ((229 & dirtyFlags2) != 0) {
                CardUiHelper cardUiHelper = CardUiHelper.INSTANCE;
                baseCardLiveValue = cardUiHelper.isFourthActionActive(card);
                baseStatusLiveValue = cardUiHelper.isFirstActionActive(card);
                if ((165 & dirtyFlags2) != 0) {
                    if (baseCardLiveValue) {
                        dirtyFlags2 |= 8192;
                    } else {
                        dirtyFlags2 |= 4096;
                    }
                }
                if ((165 & dirtyFlags2) != 0) {
                    if (baseStatusLiveValue) {
                        dirtyFlags2 |= 512;
                    } else {
                        dirtyFlags2 |= 256;
                    }
                }
                if ((165 & dirtyFlags2) != 0) {
                    // Example: when the fourth action is active, titleText gets title_highlight,
                    // otherwise text_default; subtitleText likewise follows the first-action flag.
                    // Each colour is resolved against its own view.
                    titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, baseCardLiveValue ? ColorRes.title_highlight : ColorRes.text_default);
                    subtitleTextColor = ViewDataBinding.getColorFromResource(this.subtitleText, baseStatusLiveValue ? ColorRes.subtitle_highlight : ColorRes.text_default);
                } else {
                    titleTextColor = 0;
                    subtitleTextColor = 0;
                }
            } else {
                titleTextColor = 0;
                baseStatusLiveValue = false;
                baseCardLiveValue = false;
                subtitleTextColor = 0;
            }
            // 167 is 165 plus the toggle bit, so secondButton visibility follows both the card and
            // the toggle value.
            if ((167 & dirtyFlags2) != 0) {
                LiveData toggleLive;
                if (viewModel2 != null) {
                    toggleLive = viewModel2.getToggle();
                } else {
                    toggleLive = null;
                }
                updateLiveDataRegistration(1, toggleLive);
                Boolean toggle = toggleLive != null ? (Boolean) toggleLive.getValue() : null;
                // False when there is no view model; a null toggle is passed to
                // isSecondActionVisible unchanged.
                isActionButtonVisible = viewModel2 != null && viewModel2.isSecondActionVisible(card, toggle);
            } else {
                isActionButtonVisible = false;
            }
            // 181 is 165 plus the action-pair bit; its result feeds fourthButton visibility.
            if ((181 & dirtyFlags2) != 0) {
                LiveData actionPairLive;
                if (viewModel2 != null) {
                    actionPairLive = viewModel2.getActionPair();
                } else {
                    actionPairLive = null;
                }
                updateLiveDataRegistration(4, actionPairLive);
                Pair actionPair = actionPairLive != null ? (Pair) actionPairLive.getValue() : null;
                isActionButtonVisible2 = viewModel2 != null && viewModel2.isFourthActionVisible(actionPair, card);
                if ((181 & dirtyFlags2) != 0) {
                    if (isActionButtonVisible2) {
                        // Bit 2048 records that the fourth action is visible; only then is the
                        // feature flag read further down.
                        dirtyFlags2 |= 2048;
                    } else {
                        dirtyFlags2 |= 1024;
                    }
                }
            } else {
                isActionButtonVisible2 = false;
            }
        } else {
            isActionButtonVisible2 = false;
            titleTextColor = 0;
            baseStatusLiveValue = false;
            baseCardLiveValue = false;
            subtitleTextColor = 0;
            isActionButtonVisible = false;
        }
        // 237 is every input except the toggle LiveData and the action pair (bits 2 and 16).
        if ((237 & dirtyFlags2) != 0) {
            // The icon and tint shared by leadingIcon, secondIcon and thirdIcon are always the
            // variant for true and change only with a new presenter or a full rebind.
            if ((192 & dirtyFlags2) != 0 && presenter2 != null) {
                useIcon = presenter2.getActionIcon(getRoot().getContext(), true);
                firstIconBackground = presenter2.getActionIconTint(getRoot().getContext(), true);
            } else {
                useIcon = null;
                firstIconBackground = 0;
            }
            // firstIcon follows the first-action flag and fourthIcon the fourth-action flag; with
            // no presenter the drawables are null and the tints zero.
            if ((229 & dirtyFlags2) != 0 && presenter2 != null) {
                thirdButtonIcon = presenter2.getActionIcon(getRoot().getContext(), baseCardLiveValue);
                thirdButtonIconColor = presenter2.getActionIconTint(getRoot().getContext(), baseCardLiveValue);
                useIconColor = presenter2.getFirstActionIconTint(getRoot().getContext(), baseStatusLiveValue);
                useIcon2 = presenter2.getFirstActionIcon(getRoot().getContext(), baseStatusLiveValue);
            } else {
                useIcon2 = null;
                thirdButtonIcon = null;
                useIconColor = 0;
                thirdButtonIconColor = 0;
            }
            if ((200 & dirtyFlags2) != 0) {
                LiveData firstRowVisibleLive;
                if (presenter2 != null) {
                    firstRowVisibleLive = presenter2.getFirstRowVisible();
                } else {
                    firstRowVisibleLive = null;
                }
                updateLiveDataRegistration(3, firstRowVisibleLive);
                // isLoading stays null when there is no presenter or no LiveData, and that null is
                // passed to setVisible as it is.
                if (firstRowVisibleLive != null) {
                    isLoading = (Boolean) firstRowVisibleLive.getValue();
                }
            }
        } else {
            isLoading = null;
            useIcon2 = null;
            useIcon = null;
            thirdButtonIcon = null;
            useIconColor = 0;
            thirdButtonIconColor = 0;
            firstIconBackground = 0;
        }
        if ((dirtyFlags2 & 2048) != 0) {
            baseBoolLiveValue = FeatureFlags2.INSTANCE.isEnabled();
        } else {
            baseBoolLiveValue = false;
        }
        // Example: an action-pair change (bit 16) with isFourthActionVisible true sets bit 2048,
        // so the flag is read and fourthButton shows only if it is enabled; when the action is not
        // visible the flag is never queried and the result is false.
        boolean isActionButtonVisible3 = (dirtyFlags2 & 181) != 0 ? isActionButtonVisible2 ? baseBoolLiveValue : false : false;
        if ((dirtyFlags2 & 200) != 0) {
            ViewUtils.setVisible(this.firstRow, isLoading);
        }
        // Bit 128 comes only from invalidateAll, so listeners and the label text are set once per
        // full rebind, not on every data change.
        if ((dirtyFlags2 & 128) != 0) {
            this.firstRow.setOnClickListener(this.clickListener1);
            this.firstButton.setOnClickListener(this.clickListener5);
            TextViewBindingAdapter.setText(this.labelText, CardUiHelper.INSTANCE.getLabel(getRoot().getContext()));
            this.secondButton.setOnClickListener(this.clickListener2);
            this.thirdButton.setOnClickListener(this.clickListener3);
            this.fourthButton.setOnClickListener(this.clickListener4);
        }
        if ((dirtyFlags2 & 165) != 0) {
            this.titleText.setTextColor(titleTextColor);
            // The first and fourth buttons are marked active from the same two flags that chose
            // the text colours.
            ViewUtils.setActive(this.firstButton, baseStatusLiveValue);
            this.subtitleText.setTextColor(subtitleTextColor);
            ViewUtils.setActive(this.fourthButton, baseCardLiveValue);
        }
        if ((dirtyFlags2 & 229) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.firstIcon, useIcon2);
            ImageViewBindingAdapter.setImageDrawable(this.fourthIcon, thirdButtonIcon);
            // setImageTintList needs API 21; on older builds the icons are set without a tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.firstIcon.setImageTintList(Converters.convertColorToColorStateList(useIconColor));
                this.fourthIcon.setImageTintList(Converters.convertColorToColorStateList(thirdButtonIconColor));
            }
        }
        if ((dirtyFlags2 & 192) != 0) {
            // The same drawable instance is set on all three views.
            ImageViewBindingAdapter.setImageDrawable(this.leadingIcon, useIcon);
            ImageViewBindingAdapter.setImageDrawable(this.secondIcon, useIcon);
            ImageViewBindingAdapter.setImageDrawable(this.thirdIcon, useIcon);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.leadingIcon.setImageTintList(Converters.convertColorToColorStateList(firstIconBackground));
                this.secondIcon.setImageTintList(Converters.convertColorToColorStateList(firstIconBackground));
                this.thirdIcon.setImageTintList(Converters.convertColorToColorStateList(firstIconBackground));
            }
        }
        if ((dirtyFlags2 & 167) != 0) {
            ViewUtils.setVisible(this.secondButton, isActionButtonVisible);
        }
        if ((dirtyFlags2 & 181) != 0) {
            ViewUtils.setVisible(this.fourthButton, isActionButtonVisible3);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Positions come from the listener numbers given in the constructor; with no presenter a
        // click does nothing.
        switch (position) {
            case 1:
                CompanyViewModel presenter2 = this.presenter;
                if (presenter2 != null) {
                    presenter2.onFirstRowClicked();
                    return;
                }
                return;
            case 2:
                CompanyViewModel presenter3 = this.presenter;
                if (presenter3 != null) {
                    presenter3.onSecondActionClicked();
                    return;
                }
                return;
            case 3:
                CompanyViewModel presenter4 = this.presenter;
                if (presenter4 != null) {
                    presenter4.onThirdActionClicked();
                    return;
                }
                return;
            case 4:
                CompanyViewModel presenter5 = this.presenter;
                if (presenter5 != null) {
                    presenter5.onFourthActionClicked();
                    return;
                }
                return;
            case 5:
                CompanyViewModel presenter6 = this.presenter;
                if (presenter6 != null) {
                    presenter6.onFirstActionClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14 and 15 are the two CardViews the constructor passes to the superclass.
        sViewsWithIds.put(ViewIds.first_card, 14);
        sViewsWithIds.put(ViewIds.second_card, 15);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, so the caller can tell the variable does not belong
        // to this layout.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((CardFlipViewModel) variable);
        } else if (com.garveno.daldevel.android.BR.presenter == variableId) {
            setPresenter((CompanyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
