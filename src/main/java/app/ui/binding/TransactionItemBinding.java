/*
 * Binds one transaction row. Icons, texts, colours, visibility and strike-through come from a
 * TransactionPresenter and the Transaction in the presenter's observable field, and row clicks go
 * back to the presenter. Changes arrive through setViewModel or through callbacks from three
 * observed slots (transaction field, presenter, detail-visibility flag), and each one only sets a
 * bit in mDirtyFlags. executeBindings later takes and clears those bits under the object lock and
 * rewrites just the view groups whose mask matches. The constructor wires views, creates the click
 * callback and then calls invalidateAll so the first pass sets everything.
 */
package app.ui.binding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.paymentcard.BR;
import app.paymentcard.R;
import app.transaction.TransactionPresenter;
import expense.price.ui.ClickHandler;
import app.ui2.ViewUtils;

import com.garveno.backendlibrary.models.daldevel.Expense;
import com.garveno.backendlibrary.models.daldevel.Transaction;
import com.garveno.backendlibrary.models.daldevel.TransactionStatus;

public class TransactionItemBinding extends CardSummaryBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends the contentLayout view, which is found by id and not by a binding tag, to slot 10 of
     * the bindings array and from there to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 10);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final ConstraintLayout mItemContainer;
    // bit 0: transaction, bit 1: viewModel, bit 2: month/year visibility, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an 11-slot array, slots 0 to 10, from the inflated root, and the private
     * constructor casts each slot to its view type.
     */
    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Assigns 8 instead of OR-ing, but every mask executeBindings tests (0xb, 0xe, 0x8)
        // includes bit 3, so one pass rebinds all views and reattaches the click listener.
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Any bit still set means a rebind is due, including the all-bits value -1 held before the
     * constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The three change handlers react only to whole-object notifications (BR._all). Each sets its
     * own bit and returns true so the base class requests a rebind; any other field id returns
     * false and is ignored.
     */
    private boolean onChangeViewModel(TransactionPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTransaction(ObservableField<Transaction> Transaction, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 2 is covered by mask 0xe but not 0xb, so a flip of the visibility flag rereads the flag
     * without recomputing the transaction texts.
     */
    private boolean onChangeExpense(ObservableBoolean Expense, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TransactionPresenter ViewModel) {
        // Moves the slot 1 listener from the previous presenter to the new one, or drops it for
        // null, before the reference is stored.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls under both 0xb and 0xe, so a new presenter refreshes the transaction
            // views and the visibility flag together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the index given to updateRegistration: 0 for the transaction field,
        // 1 for the presenter and 2 for the visibility flag. The casts rely on that pairing, and
        // any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTransaction((ObservableField<Transaction>) object, fieldId);
            case 1 :
                return onChangeViewModel((TransactionPresenter) object, fieldId);
            case 2 :
                return onChangeExpense((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * sourceId is not read. Presenter and transaction are looked up at click time, so after
     * setViewModel(null) a click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        TransactionPresenter viewModel = mViewModel;
        if (viewModel != null) {
            // viewModel.getObservable() != null
            boolean transactionJavaLangObjectNull = false;
            // viewModel.getObservable()
            ObservableField<Transaction> transactionObservable = null;
            // transaction.get()
            Transaction transactionGet = null;
            transactionObservable = viewModel.getObservable();

            transactionJavaLangObjectNull = (transactionObservable) != (null);
            // A null observable stops the click; an observable holding no transaction still calls
            // onItemClick with null.
            if (transactionJavaLangObjectNull) {

                transactionGet = (Transaction) transactionObservable.get();

                viewModel.onItemClick(transactionGet);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value below starts at null, false or 0. With a null presenter they stay so: texts
        // and drawables are cleared, colours become 0 (fully transparent), labelText, dateText and
        // valueText are gone, and statusText stays visible with no text.
        TransactionPresenter viewModel = mViewModel;
        Transaction transaction = null;
        Drawable imageViewAndroidGraphicsDrawableDrawableViewModelGetStatusIconTransactionPresenter = null;
        Drawable iconViewViewModelGetExpenseIconTransactionPresenter = null;
        String dateText = null;
        Drawable logoViewViewModelGetTypeIconTransactionPresenter = null;
        int labelTextColorViewModelGetStatusColorTransactionPresenter = 0;
        boolean viewUtilsIsDeclined = false;
        int valueTextColorViewModelGetTitleColorTransactionPresenter = 0;
        TransactionStatus classCom = null;
        boolean valueTextVisibility = false;
        String valueText = null;
        int totalTextPaintFlags = 0;
        boolean statusTextVisibility = false;
        int noteTextColorViewModelGetTransactionColorTransactionPresenter = 0;
        String totalText = null;
        String labelTextResViewModelGetTransactionLabelTransactionPresenter = null;
        boolean statusTextIsBoolean = false;
        Expense classImp = null;
        String labelTextAppUiTODOStringLabelRefusalMessage = null;
        int totalTextColorViewModelGetColorTransactionPresenter = 0;
        String noteTextMerchantViewModelGetNoteTransactionPresenter = null;
        ObservableField<Transaction> transaction1 = null;
        ObservableBoolean valueTextVisibilityObservable = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xb covers bits 0, 1 and 3, so transaction values are recomputed after a
            // transaction, presenter or full invalidation, but not after a visibility-only change.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getObservable()
                    transaction1 = viewModel.getObservable();
                }
                // Registering slot 0 on every pass moves the listener to whichever ObservableField
                // the presenter now returns, and removes it when that is null.
                updateRegistration(0, transaction1);

                if (transaction1 != null) {
                    // read transaction.get()
                    transaction = (Transaction) transaction1.get();
                }

                if (viewModel != null) {
                    // read viewModel.getStatusIcon(context, transaction)
                    imageViewAndroidGraphicsDrawableDrawableViewModelGetStatusIconTransactionPresenter = viewModel.getStatusIcon(getRoot().getContext(), transaction);
                    // read viewModel.getExpenseIcon(context, transaction)
                    iconViewViewModelGetExpenseIconTransactionPresenter = viewModel.getExpenseIcon(getRoot().getContext(), transaction);
                    // read viewModel.getTransactionLabel(context, transaction)
                    labelTextResViewModelGetTransactionLabelTransactionPresenter = viewModel.getTransactionLabel(getRoot().getContext(), transaction);
                    // read viewModel.getFormattedDate(transaction)
                    dateText = viewModel.getFormattedDate(transaction);
                    // read viewModel.getTypeIcon(context, transaction)
                    logoViewViewModelGetTypeIconTransactionPresenter = viewModel.getTypeIcon(getRoot().getContext(), transaction);
                    // read viewModel.getStatusColor(context, transaction)
                    labelTextColorViewModelGetStatusColorTransactionPresenter = viewModel.getStatusColor(getRoot().getContext(), transaction);
                    // read viewModel.getTitleColor(context, transaction)
                    valueTextColorViewModelGetTitleColorTransactionPresenter = viewModel.getTitleColor(getRoot().getContext(), transaction);
                    // read viewModel.getMonthYear(transaction)
                    valueText = viewModel.getMonthYear(transaction);
                    // read viewModel.getBackgroundColor(context, transaction)
                    noteTextColorViewModelGetTransactionColorTransactionPresenter = viewModel.getBackgroundColor(getRoot().getContext(), transaction);
                    // read viewModel.getMerchantNameOrDefault(context, transaction)
                    noteTextMerchantViewModelGetNoteTransactionPresenter = viewModel.getMerchantNameOrDefault(getRoot().getContext(), transaction);
                    // read viewModel.getAmountColor(context, transaction)
                    totalTextColorViewModelGetColorTransactionPresenter = viewModel.getAmountColor(getRoot().getContext(), transaction);
                    // read viewModel.getRefusalMessage(context, transaction)
                    labelTextAppUiTODOStringLabelRefusalMessage = viewModel.getRefusalMessage(getRoot().getContext(), transaction);
                    // read viewModel.getFormattedAmount(transaction)
                    totalText = viewModel.getFormattedAmount(transaction);
                }

                // A null transaction leaves expense and status null, so the row counts as not
                // declined and as having no pending proof.
                if (transaction != null) {
                    // read transaction.getExpense()
                    classImp = transaction.getExpense();
                    // read transaction.getStatus()
                    classCom = transaction.getStatus();
                }

                // A pending proof shows the dateText view and hides statusText; without one the
                // reverse holds, so exactly one of the two is visible.
                if (classImp != null) {
                    // read transaction.expense.hasPendingActionProofRequired
                    statusTextIsBoolean = classImp.hasPendingActionProofRequired();
                }

                // read transaction.status == DECLINED
                viewUtilsIsDeclined = classCom == TransactionStatus.DECLINED;
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewUtilsIsDeclined) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // declined amounts are struck through
                totalTextPaintFlags = viewUtilsIsDeclined ? android.graphics.Paint.STRIKE_THRU_TEXT_FLAG | android.graphics.Paint.ANTI_ALIAS_FLAG : android.graphics.Paint.ANTI_ALIAS_FLAG;
                // read !transaction.expense.hasPendingActionProofRequired
                statusTextVisibility = !statusTextIsBoolean;
            }

            // Mask 0xe covers bits 1, 2 and 3, so the flag is reread and its slot 2 listener
            // re-registered after a presenter change, a flag change or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMonthYearVisible()
                    valueTextVisibilityObservable = viewModel.getDetailVisible();
                }
                updateRegistration(2, valueTextVisibilityObservable);

                if (valueTextVisibilityObservable != null) {
                    // read viewModel.getMonthYearVisible().get()
                    valueTextVisibility = valueTextVisibilityObservable.get();
                }
            }
        }
        // Targets differ from the local names: the dateText view gets the transaction label,
        // statusText gets the formatted date held in the local dateText, and valueText gets the
        // month and year.
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewViewModelGetExpenseIconTransactionPresenter);
            ViewBindingAdapter.setBackground(this.logoView, imageViewAndroidGraphicsDrawableDrawableViewModelGetStatusIconTransactionPresenter);
            ImageViewBindingAdapter.setImageDrawable(this.logoView, logoViewViewModelGetTypeIconTransactionPresenter);
            // The refusal message is visible only when the status is DECLINED.
            ViewUtils.setVisibleOrGone(this.labelText, viewUtilsIsDeclined);
            TextViewBindingAdapter.setText(this.labelText, labelTextAppUiTODOStringLabelRefusalMessage);
            this.labelText.setTextColor(labelTextColorViewModelGetStatusColorTransactionPresenter);
            TextViewBindingAdapter.setText(this.valueText, valueText);
            ViewUtils.setVisibleOrGone(this.dateText, statusTextIsBoolean);
            TextViewBindingAdapter.setText(this.dateText, labelTextResViewModelGetTransactionLabelTransactionPresenter);
            TextViewBindingAdapter.setText(this.totalText, totalText);
            this.totalText.setTextColor(totalTextColorViewModelGetColorTransactionPresenter);
            // setPaintFlags replaces all flags, so a row that stops being declined loses the
            // strike-through and keeps only anti-aliasing.
            this.totalText.setPaintFlags(totalTextPaintFlags);
            ViewUtils.setVisibleOrGone(this.statusText, statusTextVisibility);
            TextViewBindingAdapter.setText(this.statusText, dateText);
            this.statusText.setTextColor(valueTextColorViewModelGetTitleColorTransactionPresenter);
            TextViewBindingAdapter.setText(this.noteText, noteTextMerchantViewModelGetNoteTransactionPresenter);
            this.noteText.setTextColor(noteTextColorViewModelGetTransactionColorTransactionPresenter);
        }
        // Only invalidateAll and the initial -1 set bit 3, so the listener is attached at
        // construction and again on each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mItemContainer.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setVisibleOrGone(this.valueText, valueTextVisibility);
        }
    }
    /**
     * Assigned in the constructor before invalidateAll, so the first pass attaches a non-null
     * listener.
     */
    private  final View.OnClickListener mCallback;

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching slots 0 to 2 used with updateRegistration; the
        // bindings indices fix which inflated view becomes each superclass field.
        super(bindingComponent, root, 3,
                (ConstraintLayout) bindings[10],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for other use.
        this.iconView.setTag(null);
        this.logoView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mItemContainer = (ConstraintLayout) bindings[2];
        this.mItemContainer.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.dateText.setTag(null);
        this.totalText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        mCallback = new ClickHandler(this, 1);
        // Runs last so the first rebind sees every view field and mCallback assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted and any other returns false; a non-presenter value
        // makes the cast throw ClassCastException, while null passes through to setViewModel.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((TransactionPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
