/*
 * Binds a TransactionItem presenter to a list row with an image view and three text views, and
 * forwards row clicks to the presenter. Two observed slots feed mDirtyFlags: slot 1 is the
 * presenter itself and slot 0 is the ObservableField holding its Transaction, while invalidateAll
 * adds a third bit. executeBindings takes and clears the bits, asks the presenter to derive texts
 * and icons from the current Transaction and writes them to the views. onClick reads the same
 * field again at click time.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garveno.backendlibrary.models.daldevel.Transaction;

import expense.price.ui.ClickHandler;
import app.res.BR;
import app.transaction.TransactionItem;

public class ItemTransactionBinding extends ItemCardBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * 0x1: the Transaction field changed. 0x2: the presenter was set or reported a change. 0x4:
     * full invalidation, the only bit that installs the click listener. Read and written under
     * synchronized(this).
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ItemTransactionBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, ItemTransactionBinding.sIncludes, ItemTransactionBinding.sViewsWithIds));
    }
    
    private ItemTransactionBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 2 is the observed-slot count, matching the registrations at slots 0 and 1; array
        // indexes 1 to 4 become the base class views.
        super(bindingComponent, view, 2, (ImageView)array[1], (TextView)array[3], (TextView)array[4], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout)array[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(view);
        // onClick does not use the id 1, since the row has a single click target.
        this.mCallback1 = new ClickHandler(this, 1);
        // Replaces the -1 above with 0x4, which is inside the 0x7 mask, so the first pass reads
        // the presenter and sets the listener.
        this.invalidateAll();
    }
    
    /**
     * Slot 1: a BR._all notification from the presenter marks 0x2 and returns true so a rebind
     * follows.
     */
    private boolean onChangeViewModel(final TransactionItem transactionItem, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeTransaction(final ObservableField observableField, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    /**
     * Registering in slot 1 before storing means later notifications from this presenter reach
     * onChangeViewModel, and the same call stops observing the previous one.
     */
    @Override
    public void setPresenter(final TransactionItem presenter) {
        this.updateRegistration(1, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    
    /**
     * Looks up the Transaction when the click happens, so the current value is passed even if it
     * changed after binding. Nothing happens when the presenter or its state field is null; a null
     * Transaction is still passed on.
     */
    @Override
    public final void onClick(final int n, final View view) {
        final TransactionItem presenter = this.presenter;
        if (presenter != null) {
            final ObservableField observableState = presenter.getObservableState();
            if (observableState != null) {
                presenter.onItemClick((Transaction)observableState.get());
            }
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModel((TransactionItem)o, n2);
            }
            case 0: {
                return this.onChangeTransaction((ObservableField)o, n2);
            }
        }
    }
    
    /**
     * Any of the three bits (mask 0x7) recomputes every view, because each text and icon depends
     * on both the presenter and the Transaction.
     */
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TransactionItem presenter = this.presenter;
        final long changed = mDirtyFlags & 0x7L;
        Drawable icon = null;
        String s;
        String merchantName;
        Drawable iconAlt;
        String title;
        // The labeled block lets a present presenter break out with its computed values; every
        // other path falls through to the null assignments, and icon keeps its initial null.
        resolve: {
            if (changed != 0x0L) {
                ObservableField observableState;
                if (presenter != null) {
                    observableState = presenter.getObservableState();
                }
                else {
                    observableState = null;
                }
                // Re-registering slot 0 on each pass makes the binding follow whichever field the
                // presenter now returns; passing null stops observing.
                this.updateRegistration(0, observableState);
                Transaction transaction;
                if (observableState != null) {
                    transaction = (Transaction)observableState.get();
                }
                else {
                    transaction = null;
                }
                if (presenter != null) {
                    title = presenter.getTitle(this.getRoot().getContext(), transaction);
                    s = presenter.formatAmount(transaction);
                    merchantName = presenter.getMerchantName(transaction);
                    iconAlt = presenter.getIconAlt(this.getRoot().getContext(), transaction);
                    icon = presenter.getIcon(this.getRoot().getContext(), transaction);
                    break resolve;
                }
            }
            title = null;
            s = null;
            merchantName = null;
            iconAlt = null;
        }
        if (changed != 0x0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView, icon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, iconAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, merchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, s);
        }
        // The listener reads this.presenter itself, so a new presenter needs no new listener and
        // it is installed only on full invalidation.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.presenter == variableId) {
            setPresenter((TransactionItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
