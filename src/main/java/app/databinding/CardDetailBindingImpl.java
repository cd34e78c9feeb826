/*
 * Binds the card-detail views to a CardFlipViewModel, which supplies flip state, card list and
 * position, and to a CardViewModel presenter. It also routes four card-section clicks back to the
 * presenter. Each setter or observed LiveData change ORs a bit into mDirtyFlags and asks for a
 * rebind; executeBindings later takes and clears those bits under the lock and recomputes only the
 * values whose mask they hit. The four LiveData objects are registered again on every pass that
 * reads them, so a new view model moves observation to its own LiveData. The click handlers read
 * mPresenter and mViewModel at click time.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garveno.backendlibrary.models.daldevel.Card;

import kotlin.Pair;

import app.card.CardViewModel;
import app.cardflip.CardFlipViewModel;
import app.cards.CardUiHelper;
import app.resources.BR;
import app.resources.ViewIds;
import app.ui.listener.ItemClickCallback;
import app.ui2.ViewUtils;

/**
 * Dirty bits in mDirtyFlags: 0x1 is the flip-state LiveData (slot 0), 0x2 the position LiveData
 * (slot 1), 0x4 presenter.getIsExpanded() (slot 2), 0x8 the cards LiveData (slot 3), 0x10 a new
 * viewModel, 0x20 a new presenter and 0x40 full invalidation. Every mask tested in executeBindings
 * contains 0x40, so that one bit makes the pass recompute and write everything.
 */
public class CardDetailBindingImpl extends CardDetailBinding implements ItemClickCallback.Listener {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view is located by resource id: the view with ViewIds.iconFour goes to slot 13,
        // which the constructor passes to the base as iconView. The remaining slots are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds.put(ViewIds.iconFour, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 12 is kept private because only executeBindings writes to it, with the presenter's
     * label.
     */
    @NonNull
    private final TextView mboundView12;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks _root and fills a 14-slot array (indices 0 to 13), which the private
     * constructor unpacks.
     */
    public CardDetailBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
    }
    private CardDetailBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 4 is the number of LiveData slots (0 to 3) that onFieldChange handles. Each
        // bindings[] index picked here must hold a view of the cast type, or construction fails
        // with a ClassCastException.
        super(_bindingComponent, _root, 4
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            );
        // Lookup tags are cleared once every view sits in bindings[]. iconView has no setTag call
        // here because it was found by id rather than by tag.
        this.container.setTag(null);
        this.cardTop.setTag(null);
        this.cardMiddle.setTag(null);
        this.cardBottom.setTag(null);
        this.cardLeft.setTag(null);
        this.cardRight.setTag(null);
        this.cardFooter.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(_root);
        // listeners
        mCallback2 = new ItemClickCallback(this, 4);
        mCallback4 = new ItemClickCallback(this, 2);
        mCallback3 = new ItemClickCallback(this, 3);
        mCallback1 = new ItemClickCallback(this, 1);
        // This call runs last, after every field used by executeBindings is assigned. It replaces
        // the all-ones initial value of mDirtyFlags with 0x40 and requests the first full binding
        // pass.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings, which clears them all
     * at once. The flags are read under the same lock the setters use.
     */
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
    public void invalidateAll() {
        // This is an assignment, not an OR: 0x40 alone already selects every block in
        // executeBindings, so any other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CardFlipViewModel ViewModel) {
        // The field is written before the bit is set, so the pass this bit triggers reads the new
        // view model. Bit 0x10 falls in both the flip-state mask (0x71) and the card-selection
        // mask (0x5a).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed. The
        // views themselves change only in the later binding pass that requestRebind asks for.
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable CardViewModel Presenter) {
        // Bit 0x20 lies in the expanded-state mask (0x64), the accent-colour mask (0x60) and the
        // icon, tint and label mask (0x71), so a new presenter recomputes all three groups.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View callbackArg) {
        // The id identifies the listener that fired, as wired in executeBindings: 1 is cardTop, 2
        // is cardMiddle, 3 is cardBottom and 4 is cardLeft. cardRight gets no listener, and any
        // other id does nothing.
        switch(viewId) {
            case 4: {
                // localize variables for thread safety
        // presenter
        CardViewModel presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        // presenter != null && viewModel != null
        boolean presenterJavaLangObjectNullViewModelJavaLangObjectNull = false;
        // viewModel
        CardFlipViewModel viewModel = mViewModel;
        // viewModel.getFlipStateData()
        LiveData viewModelFlipStateData = null;









        // The toggle needs both variables and the flip-state LiveData; if any of the three is
        // null, the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        presenterJavaLangObjectNullViewModelJavaLangObjectNull = (presenterJavaLangObjectNull) && (viewModelJavaLangObjectNull);
        if (presenterJavaLangObjectNullViewModelJavaLangObjectNull) {




            viewModelFlipStateData = viewModel.getFlipStateData();
            if ((viewModelFlipStateData) != (null)) {

                // getValue is read at click time rather than taken from the last pass, so the
                // presenter gets the latest flip state even while a rebind is still pending. That
                // value may itself be null.
                presenter.onToggle(((Boolean) viewModelFlipStateData.getValue()));
            }
        }
                break;
            }
            case 2: {
                // localize variables for thread safety
        // presenter
        CardViewModel presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null && viewModel != null
        boolean presenterJavaLangObjectNullViewModelJavaLangObjectNull = false;
        // viewModel
        CardFlipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        // viewModel.getCardsData()
        LiveData viewModelCardsData = null;
        // viewModel.getPositionData()
        LiveData viewModelPositionData = null;









        // Selection needs the presenter, the view model and both LiveData objects. The pair and
        // the position go through getSelectedCard exactly as in executeBindings, so the click
        // resolves the same card the section checks use.
        presenterJavaLangObjectNull = (presenter) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        presenterJavaLangObjectNullViewModelJavaLangObjectNull = (presenterJavaLangObjectNull) && (viewModelJavaLangObjectNull);
        if (presenterJavaLangObjectNullViewModelJavaLangObjectNull) {




            viewModelCardsData = viewModel.getCardsData();
            if ((viewModelCardsData) != (null)) {
                // viewModel.getCardsData().getValue()
                Pair viewModelCardsDataGetValue = (Pair) viewModelCardsData.getValue();

                viewModelPositionData = viewModel.getPositionData();
                if ((viewModelPositionData) != (null)) {

                    presenter.selectCard(viewModel.getSelectedCard(viewModelCardsDataGetValue, ((Integer) viewModelPositionData.getValue())));
                }
            }
        }
                break;
            }
            case 3: {
                // localize variables for thread safety
        // presenter
        CardViewModel presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // Refresh needs only the presenter, so a missing view model does not block it.
        if (presenterJavaLangObjectNull) {

            presenter.triggerRefresh();
        }
                break;
            }
            case 1: {
                // localize variables for thread safety
        // presenter
        CardViewModel presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // The action likewise depends only on the presenter being set.
        if (presenterJavaLangObjectNull) {

            presenter.triggerAction();
        }
                break;
            }
        }
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is the flip state, 1 the
     * position, 2 presenter.getIsExpanded() and 3 the card list. The slot, not the handler name,
     * decides which bit is set. Returning true reports that a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterUiState((LiveData) object, fieldId);
            case 1 :
                return onChangeUiState((LiveData) object, fieldId);
            case 2 :
                return onChangePresenterTitle((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCardData((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId BR.zero marks bit 0x1, which feeds the icon, tint and
     * label. Any other id leaves the flags alone and returns false.
     */
    private boolean onChangePresenterUiState(LiveData PresenterUiState, int fieldId) {
        if (fieldId == BR.zero) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (position) feeds the selected card and therefore the visibility of the five
     * sections.
     */
    private boolean onChangeUiState(LiveData UiState, int fieldId) {
        if (fieldId == BR.zero) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (expanded state) feeds only the container's visibility.
     */
    private boolean onChangePresenterTitle(LiveData PresenterTitle, int fieldId) {
        if (fieldId == BR.zero) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (card list) feeds the selected card, like the position bit.
     */
    private boolean onChangeViewModelCardData(LiveData ViewModelCardData, int fieldId) {
        if (fieldId == BR.zero) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that lands while the pass
        // runs therefore sets a fresh bit and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CardFlipViewModel viewModel = mViewModel;
        // presenter
        CardViewModel presenter = mPresenter;
        // viewModel.getFlipStateData().getValue()
        Boolean viewModelUiStateGetValue = null;
        // CardUiHelper.INSTANCE.isEnabled(selected card)
        boolean cardUiHelperINSTANCEIsEnabledViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue = false;
        // CardUiHelper.INSTANCE.isPendingDelivery(selected card)
        boolean cardUiHelperINSTANCEIsPendingDeliveryViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue = false;
        // CardUiHelper.INSTANCE.isAwaitingDelivery(selected card)
        boolean cardUiHelperINSTANCEIsAwaitingDeliveryViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue = false;
        // CardUiHelper.INSTANCE.isAdyenActive(selected card)
        boolean cardUiHelperINSTANCEIsAdyenActiveViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue = false;
        // !CardUiHelper.INSTANCE.isAwaitingDelivery(selected card)
        boolean cardUiHelperINSTANCEIsAwaitingDeliveryViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValueNot = false;
        // presenter.getIsExpanded().getValue()
        Boolean presenterTitleGetValue = null;
        // presenter.getAccentColor(view.getContext(), true)
        int presenterGetAccentColorViewGetContextTrueFalse = 0;
        // presenter.getIconDrawable(view.getContext(), viewModel.getFlipStateData().getValue())
        Drawable presenterGetIconDrawableViewGetContextViewModelUiStateGetValue = null;
        // presenter.getTintColor(view.getContext(), viewModel.getFlipStateData().getValue())
        int presenterGetTintColorViewGetContextViewModelUiStateGetValue = 0;
        // presenter.getLabel(view.getContext(), viewModel.getFlipStateData().getValue())
        String presenterGetLabelViewGetContextViewModelUiStateGetValue = null;

        // 0x7b is 0x71 OR 0x5a, so view-model reads are skipped unless a flip-state or
        // card-selection input changed. For example, a position change sets only 0x2: that bit
        // hits 0x5a but not 0x71, so only the selected card and the section flags are recomputed.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x71L) != 0) {
                // viewModel.getFlipStateData()
                LiveData viewModelUiState = null;
                if ((viewModel) != (null)) {
                    // read viewModel.getFlipStateData()
                    viewModelUiState = viewModel.getFlipStateData();
                }
                // This is called even when the LiveData is null, keeping slot 0 in step with
                // whatever the current view model returns.
                updateLiveDataRegistration(0, viewModelUiState);
                if ((viewModelUiState) != (null)) {
                    // read viewModel.getFlipStateData().getValue()
                    viewModelUiStateGetValue = (Boolean) viewModelUiState.getValue();
                }
            }
            // 0x5a covers the view model (0x10), the cards (0x8), the position (0x2) and full
            // invalidation. Flip-state and presenter changes do not enter this block.
            if ((dirtyFlags & 0x5aL) != 0) {
                // viewModel.getPositionData()
                LiveData viewModelPositionData = null;
                // viewModel.getCardsData()
                LiveData viewModelCardData = null;
                if ((viewModel) != (null)) {
                    viewModelPositionData = viewModel.getPositionData();
                    viewModelCardData = viewModel.getCardsData();
                }
                updateLiveDataRegistration(1, viewModelPositionData);
                updateLiveDataRegistration(3, viewModelCardData);
                // viewModel.getPositionData().getValue()
                Integer viewModelPositionDataGetValue = (viewModelPositionData) != (null) ? (Integer) viewModelPositionData.getValue() : null;
                // viewModel.getCardsData().getValue()
                Pair viewModelCardDataGetValue = (viewModelCardData) != (null) ? (Pair) viewModelCardData.getValue() : null;
                // viewModel.getSelectedCard(cards, position)
                Card viewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue = null;
                // When the view model exists, getSelectedCard is called even if the pair or the
                // position is null. With no view model the card stays null, and CardUiHelper is
                // asked about null.
                if ((viewModel) != (null)) {
                    viewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue = viewModel.getSelectedCard(viewModelCardDataGetValue, viewModelPositionDataGetValue);
                }
                // All five section flags derive from the single selected card. The footer flag is
                // the negation of the awaiting-delivery check, so the footer never receives the
                // same value as cardMiddle and cardRight.
                CardUiHelper cardUiHelper = CardUiHelper.INSTANCE;
                cardUiHelperINSTANCEIsEnabledViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue = cardUiHelper.isEnabled(viewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue);
                cardUiHelperINSTANCEIsPendingDeliveryViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue = cardUiHelper.isPendingDelivery(viewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue);
                cardUiHelperINSTANCEIsAwaitingDeliveryViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue = cardUiHelper.isAwaitingDelivery(viewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue);
                cardUiHelperINSTANCEIsAdyenActiveViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue = cardUiHelper.isAdyenActive(viewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue);
                cardUiHelperINSTANCEIsAwaitingDeliveryViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValueNot = !cardUiHelperINSTANCEIsAwaitingDeliveryViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue;
            }
        }
        // 0x75 is 0x64 OR 0x71, with 0x60 inside both. Presenter-side values are therefore
        // recomputed when the presenter, the expanded state, the flip state or the view model
        // changed.
        if ((dirtyFlags & 0x75L) != 0) {
            if ((dirtyFlags & 0x64L) != 0) {
                // presenter.getIsExpanded()
                LiveData presenterTitle = null;
                if ((presenter) != (null)) {
                    presenterTitle = presenter.getIsExpanded();
                }
                updateLiveDataRegistration(2, presenterTitle);
                if ((presenterTitle) != (null)) {
                    // read presenter.getIsExpanded().getValue()
                    presenterTitleGetValue = (Boolean) presenterTitle.getValue();
                }
            }
            // The accent colour depends only on the presenter, hence the narrow 0x60 mask. With no
            // presenter it stays 0, and that 0 is still converted and applied to the three icons
            // below.
            if ((dirtyFlags & 0x60L) != 0 && (presenter) != (null)) {
                presenterGetAccentColorViewGetContextTrueFalse = presenter.getAccentColor(getRoot().getContext(), true);
            }
            // viewModelUiStateGetValue is filled by the 0x71 block above, which runs whenever this
            // block does. A null presenter leaves the drawable and label null and the tint 0.
            if ((dirtyFlags & 0x71L) != 0 && (presenter) != (null)) {
                presenterGetIconDrawableViewGetContextViewModelUiStateGetValue = presenter.getIconDrawable(getRoot().getContext(), viewModelUiStateGetValue);
                presenterGetTintColorViewGetContextViewModelUiStateGetValue = presenter.getTintColor(getRoot().getContext(), viewModelUiStateGetValue);
                presenterGetLabelViewGetContextViewModelUiStateGetValue = presenter.getLabel(getRoot().getContext(), viewModelUiStateGetValue);
            }
        }

        // Writes are grouped under the same masks as the reads, so a view is touched only when one
        // of its inputs changed.
        if ((dirtyFlags & 0x64L) != 0) {

            // presenterTitleGetValue is still null here when the presenter or its LiveData is
            // missing, and it is passed on unchanged.
            ViewUtils.setVisibleOrGone(this.container, presenterTitleGetValue);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            ViewUtils.setVisibleOrGone(this.cardTop, cardUiHelperINSTANCEIsPendingDeliveryViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue);
            ViewUtils.setVisibleOrGone(this.cardMiddle, cardUiHelperINSTANCEIsAwaitingDeliveryViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue);
            ViewUtils.setVisibleOrGone(this.cardBottom, cardUiHelperINSTANCEIsEnabledViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue);
            ViewUtils.setVisibleOrGone(this.cardLeft, cardUiHelperINSTANCEIsAdyenActiveViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue);
            ViewUtils.setVisibleOrGone(this.cardRight, cardUiHelperINSTANCEIsAwaitingDeliveryViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValue);
            // For example, when the selected card is awaiting delivery, cardMiddle and cardRight
            // receive true and cardFooter receives false.
            ViewUtils.setVisibleOrGone(this.cardFooter, cardUiHelperINSTANCEIsAwaitingDeliveryViewModelGetSelectedCardViewModelCardDataGetValueViewModelPositionDataGetValueNot);
        }
        // Listeners need attaching only once, so only full invalidation (0x40) reattaches them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardTop.setOnClickListener(mCallback1);
            this.cardMiddle.setOnClickListener(mCallback4);
            this.cardBottom.setOnClickListener(mCallback3);
            this.cardLeft.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // setImageTintList exists only from API 21, so on older builds the three icons keep
            // the tint from the layout.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                this.iconOne.setImageTintList(Converters.convertColorToColorStateList(presenterGetAccentColorViewGetContextTrueFalse));
                this.iconTwo.setImageTintList(Converters.convertColorToColorStateList(presenterGetAccentColorViewGetContextTrueFalse));
                this.iconThree.setImageTintList(Converters.convertColorToColorStateList(presenterGetAccentColorViewGetContextTrueFalse));
            }
        }
        if ((dirtyFlags & 0x71L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                // iconFour gets a background tint from getTintColor rather than the image tint
                // used on the other three icons. The drawable and label below are applied on every
                // API level.
                this.iconFour.setBackgroundTintList(Converters.convertColorToColorStateList(presenterGetTintColorViewGetContextViewModelUiStateGetValue));
            }

            ImageViewBindingAdapter.setImageDrawable(this.iconFour, presenterGetIconDrawableViewGetContextViewModelUiStateGetValue);
            TextViewBindingAdapter.setText(this.mboundView12, presenterGetLabelViewGetContextViewModelUiStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets a variable by its id when the id is known only at run time. Returns false for any id
     * this layout does not declare, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((CardFlipViewModel) variable);
        } else if (com.garveno.daldevel.android.BR.presenter == variableId) {
            setPresenter((CardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
