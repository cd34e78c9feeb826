/*
 * Binds a transaction detail screen to a TransactionDetailViewModel, turning six observed sources
 * into icons, texts and visibilities on the card and detail views. The sources are the
 * transaction, an expanded flag, the merchant, the fees, status visibility and a category. Each
 * source owns one bit of mDirtyFlags, with 0x40 for a new view model and 0x80 for full
 * invalidation. Change callbacks and setViewModel set bits and request a rebind. executeBindings
 * snapshots the bits, reads only the sources they require, asks the view model to derive display
 * values, and writes only the views whose inputs changed. The terms check box is two-way: its
 * checked state feeds back into the view model's expanded flag through mCheckedCallback.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garveno.backendlibrary.models.daldevel.Transaction;
import com.garveno.yoopiescustomview.animatedbutton.CustomAnimatedButton;

import java.util.List;

import app.BR;
import app.R;
import app.ui.adapters.BackgroundAdapters;
import app.ui.adapters.CheckBoxAdapters;
import app.ui.adapters.ColorAdapters;
import app.ui.adapters.ImageAdapters;
import app.ui.adapters.TextAdapters;
import app.ui.recompute.TransactionDetailViewModel;
import app.ui2.ViewUtils;

public class TransactionDetailBinding extends CardDetailsBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen views that have ids but no bindings take slots 17 to 29 of the 30-slot bindings
     * array. Slots 0 to 16 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.title_text, 18);
        sViewsWithIds.put(R.id.subtitle_text, 19);
        sViewsWithIds.put(R.id.card_layout, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.details_layout, 22);
        sViewsWithIds.put(R.id.details_label, 23);
        sViewsWithIds.put(R.id.details_value, 24);
        sViewsWithIds.put(R.id.footer_layout, 25);
        sViewsWithIds.put(R.id.info_icon, 26);
        sViewsWithIds.put(R.id.info_card, 27);
        sViewsWithIds.put(R.id.actions_layout, 28);
        sViewsWithIds.put(R.id.action_button, 29);
    }
    // views
    @NonNull
    private final TextView noteText;
    /**
     * Like noteText (slot 14), these are filled from the bindings array in the constructor:
     * merchantText from slot 2, subtitleText from slot 3 and iconImage from slot 4.
     */
    @NonNull
    private final TextView merchantText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final ImageView iconImage;
    // bit flags of the bindings that have to be executed again
    private long mDirtyFlags = -1L;

    public TransactionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 30 slots, with bound views at 0 to 16 and id-only views at 17 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, ids 0 to 5 in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 6
                , (CheckBox) bindings[15]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[22]
                , (CustomAnimatedButton) bindings[29]
                , (CardView) bindings[27]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[28]
                , (Toolbar) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[23]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[24]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (View) bindings[21]
        );
        this.termsCheckBox.setTag(null);
        this.headerLayout.setTag(null);
        this.cardIcon.setTag(null);
        this.brandIcon.setTag(null);
        this.chipIcon.setTag(null);
        // Views kept by this class are assigned here before their tags are cleared. The others
        // were handed to the superclass constructor above.
        this.noteText = (TextView) bindings[14];
        this.noteText.setTag(null);
        this.merchantText = (TextView) bindings[2];
        this.merchantText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.cardNumberText.setTag(null);
        this.expiryText.setTag(null);
        this.cvvText.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.hintText.setTag(null);
        this.statusText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first pass computes everything and attaches the check box
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts as -1L, so a pass is owed until the first executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 alone, because every mask in executeBindings includes that bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TransactionDetailViewModel Model) {
        this.mViewModel = Model;
        synchronized (this) {
            // Bit 0x40 is part of every data mask, so a new view model re-reads and re-registers
            // all six sources, but the 0x80 one-time setup does not repeat.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object registered under id 4 is cast to MutableLiveData here, so whatever getStatusVisible
        // returns has to be of that type. Only BR._all marks a field dirty.
        switch (localFieldId) {
        // Slot n maps to dirty bit 1 << n: transaction 0x1, expanded 0x2, merchant 0x4, fees 0x8,
        // status 0x10, category 0x20.
        case 0 :
            return onChangeTransactionLiveData((LiveData) object, fieldId);
        case 1 :
            return onChangeExpandedFlag((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeMerchantLiveData((LiveData) object, fieldId);
        case 3 :
            return onChangeFeeLiveData((LiveData) object, fieldId);
        case 4 :
            return onChangeStatusLiveData((MutableLiveData) object, fieldId);
        case 5 :
            return onChangeCategoryLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransactionLiveData(LiveData TransactionLiveData, int fieldId) {
        // Returning true for BR._all makes the base class schedule a rebind; any other field id is
        // ignored. The five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandedFlag(ObservableBoolean ExpandedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMerchantLiveData(LiveData MerchantLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeLiveData(LiveData FeeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusLiveData(MutableLiveData StatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryLiveData(LiveData CategoryLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so bits set during this pass survive
            // to the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionDetailViewModel viewModel = this.mViewModel;
        Drawable iconBackground = null;
        boolean noteVisible = false;
        String noteTextValue = null;
        Integer iconTint = null;
        String nameTextValue = null;
        String subtitleTextValue = null;
        String expiryTextValue = null;
        String statusTextValue = null;
        Drawable brandIconDrawable = null;
        String hintTextValue = null;
        String balanceTextValue = null;
        Drawable iconDrawable = null;
        boolean expandedValue = false;
        String merchantName = null;
        String addressTextValue = null;
        String cvvTextValue = null;
        Boolean cardNumberVisible = null;
        // 0xff is the union of all eight bits. Each later mask is a group of source bits plus 0x40
        // and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {
            Transaction transactionLiveDataValue = null;
            Transaction categoryLiveDataValue = null;
            // 0xe9 (transaction, fees or category) fetches both the transaction and the category,
            // because the fee-dependent texts below need all three values. A fee change alone
            // (0x8) therefore still re-reads the transaction and category values.
            if ((dirtyFlags & 0xe9L) != 0) {
                LiveData transactionLiveData = null;
                LiveData categoryLiveData = null;
                if (viewModel != null) {
                    transactionLiveData = viewModel.getTransaction();
                    categoryLiveData = viewModel.getCategoryTransaction();
                }
                updateLiveDataRegistration(0, transactionLiveData);
                updateLiveDataRegistration(5, categoryLiveData);
                if (transactionLiveData != null) {
                    transactionLiveDataValue = (Transaction) transactionLiveData.getValue();
                }
                if (categoryLiveData != null) {
                    categoryLiveDataValue = (Transaction) categoryLiveData.getValue();
                }
                // 0xc1 covers the transaction alone. The icon tint, drawable, background and
                // subtitle come from the view model, while the merchant name comes straight from
                // the transaction and stays null when there is none.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        iconTint = viewModel.getIconTint(getRoot().getContext(), transactionLiveDataValue);
                        iconDrawable = viewModel.getIconDrawable(getRoot().getContext(), transactionLiveDataValue);
                        iconBackground = viewModel.getIconBackground(getRoot().getContext(), transactionLiveDataValue);
                        subtitleTextValue = viewModel.getSubtitle(transactionLiveDataValue);
                    }
                    if (transactionLiveDataValue != null) {
                        merchantName = transactionLiveDataValue.getMerchantName();
                    }
                }
            }
            // 0xc2 covers the expanded flag, which later drives the terms check box.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean expandedFlag = null;
                if (viewModel != null) {
                    expandedFlag = viewModel.getExpanded();
                }
                updateRegistration(1, expandedFlag);
                if (expandedFlag != null) {
                    expandedValue = expandedFlag.get();
                }
            }
            String merchantLiveDataValue = null;
            // 0xcc covers the merchant or the fees. The merchant LiveData only feeds the brand
            // icon, while merchantText shows the transaction's own merchant name.
            if ((dirtyFlags & 0xccL) != 0) {
                LiveData merchantLiveData = null;
                if (viewModel != null) {
                    merchantLiveData = viewModel.getMerchant();
                }
                updateLiveDataRegistration(2, merchantLiveData);
                if (merchantLiveData != null) {
                    merchantLiveDataValue = (String) merchantLiveData.getValue();
                }
            }
            // 0xed is 0xe9 plus the merchant bit, so the fee list is loaded whenever any group
            // below needs it (0xc9, 0xe9 or 0xcc). Example: a merchant change (0x4) passes 0xcc
            // and 0xed but not 0xc9 or 0xe9, so only the brand icon is recomputed and rebound.
            if ((dirtyFlags & 0xedL) != 0) {
                LiveData feeLiveData = null;
                if (viewModel != null) {
                    feeLiveData = viewModel.getFees();
                }
                updateLiveDataRegistration(3, feeLiveData);
                List feeLiveDataValue = null;
                if (feeLiveData != null) {
                    feeLiveDataValue = (List) feeLiveData.getValue();
                }
                // 0xc9 covers the transaction and fees, which feed the address, CVV, name and
                // status texts. Without a view model these texts stay null.
                if ((dirtyFlags & 0xc9L) != 0 && viewModel != null) {
                    addressTextValue = viewModel.getAddressText(getRoot().getContext(), transactionLiveDataValue, feeLiveDataValue);
                    cvvTextValue = viewModel.getCvvText(getRoot().getContext(), transactionLiveDataValue, feeLiveDataValue);
                    nameTextValue = viewModel.getNameText(getRoot().getContext(), transactionLiveDataValue, feeLiveDataValue);
                    statusTextValue = viewModel.getStatusText(getRoot().getContext(), transactionLiveDataValue, feeLiveDataValue);
                }
                // 0xe9 covers the four texts that also take the category value. Example: a fee
                // change (0x8) passes 0xc9, 0xe9 and 0xcc, so three of the four text groups plus
                // the brand icon are rebound.
                if ((dirtyFlags & 0xe9L) != 0) {
                    if (viewModel != null) {
                        balanceTextValue = viewModel.getBalanceText(getRoot().getContext(), transactionLiveDataValue, feeLiveDataValue, categoryLiveDataValue);
                        hintTextValue = viewModel.getHintText(getRoot().getContext(), transactionLiveDataValue, feeLiveDataValue, categoryLiveDataValue);
                        expiryTextValue = viewModel.getExpiryText(getRoot().getContext(), transactionLiveDataValue, feeLiveDataValue, categoryLiveDataValue);
                        noteTextValue = viewModel.getNoteText(getRoot().getContext(), transactionLiveDataValue, feeLiveDataValue, categoryLiveDataValue);
                    }
                    // the note stays visible unless its text is empty
                    noteVisible = !(noteTextValue != null ? noteTextValue.isEmpty() : false);
                }
                // The brand icon combines the fee list with the merchant LiveData value.
                if ((dirtyFlags & 0xccL) != 0 && viewModel != null) {
                    brandIconDrawable = viewModel.getBrandIcon(getRoot().getContext(), feeLiveDataValue, merchantLiveDataValue);
                }
            }
            // 0xd0 covers status visibility. The value is a boxed Boolean and stays null when
            // there is no view model, no LiveData or no value yet.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData statusLiveData = null;
                if (viewModel != null) {
                    statusLiveData = viewModel.getStatusVisible();
                }
                updateLiveDataRegistration(4, statusLiveData);
                if (statusLiveData != null) {
                    cardNumberVisible = (Boolean) statusLiveData.getValue();
                }
            }
        }
        // Applies the expanded flag to the terms check box. The inverse listener attached below
        // writes the user's changes back into the same flag.
        if ((dirtyFlags & 0xc2L) != 0) {
            CheckBoxAdapters.setChecked(this.termsCheckBox, expandedValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // LinkMovementMethod lets link spans in the check box text receive taps.
            this.termsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
            CheckBoxAdapters.setListeners(this.termsCheckBox, null, mCheckedCallback);
        }
        // The same background goes on cardIcon, brandIcon and chipIcon, and the same drawable on
        // cardIcon and chipIcon. brandIcon's image comes separately from brandIconDrawable under
        // 0xcc.
        if ((dirtyFlags & 0xc1L) != 0) {
            BackgroundAdapters.setBackground(this.cardIcon, iconBackground);
            ImageAdapters.setImageDrawable(this.cardIcon, iconDrawable);
            BackgroundAdapters.setBackground(this.brandIcon, iconBackground);
            BackgroundAdapters.setBackground(this.chipIcon, iconBackground);
            ImageAdapters.setImageDrawable(this.chipIcon, iconDrawable);
            TextAdapters.setText(this.merchantText, merchantName);
            TextAdapters.setText(this.subtitleText, subtitleTextValue);
            // setImageTintList exists only from API 21, so below that level iconImage is left
            // untinted.
            if (getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(ColorAdapters.toColorStateList(iconTint));
            }
        }
        if ((dirtyFlags & 0xccL) != 0) {
            ImageAdapters.setImageDrawable(this.brandIcon, brandIconDrawable);
        }
        if ((dirtyFlags & 0xe9L) != 0) {
            // A null note text leaves noteVisible true, so the view is shown with no text. Only an
            // empty string hides it.
            ViewUtils.setVisibleOrGone(this.noteText, noteVisible);
            TextAdapters.setText(this.noteText, noteTextValue);
            TextAdapters.setText(this.expiryText, expiryTextValue);
            TextAdapters.setText(this.hintText, hintTextValue);
            TextAdapters.setText(this.balanceText, balanceTextValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewUtils.setVisibleOrGone(this.cardNumberText, cardNumberVisible);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            TextAdapters.setText(this.cvvText, cvvTextValue);
            TextAdapters.setText(this.nameText, nameTextValue);
            TextAdapters.setText(this.addressText, addressTextValue);
            TextAdapters.setText(this.statusText, statusTextValue);
        }
    }

    // writes the check box state back into the view model
    private InverseBindingListener mCheckedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the new state on each change and stores it in the expanded flag. With no view
            // model or no flag, the change is dropped.
            final boolean checked = termsCheckBox.isChecked();
            final TransactionDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean expandedFlag = viewModel.getExpanded();
                if (expandedFlag != null) {
                    expandedFlag.set(checked);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable id is handled. Others return false and change nothing.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((TransactionDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
