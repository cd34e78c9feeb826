/*
 * Binds a DebtOverviewObservable to the debt overview layout. setViewModel registers the model in
 * observable slot 0. executeBindings reads the model's total and description ObservableFields,
 * registers them in slots 1 and 2, and writes the derived text, drawable and resource ids to the
 * views. Three click handlers send taps back to the model. Every change only sets bits in
 * mDirtyFlags under the lock and requests a rebind; executeBindings then takes the bits and
 * updates just the views they cover.
 */
package app.ui.binding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.Nullable;

import com.garveno.paymentcardmodule.fragment.debt.overview.DebtOverviewObservable;

import res.R;
import res.ResIds;

public class DebtOverviewBinding extends DebtOverviewBindingBase  implements expense.price.ui.ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id: R.id.iconView fills slot 8 and R.id.statusText fills slot
        // 9. The private constructor passes them on as the cardView and detailText arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 8);
        sViewsWithIds.put(R.id.statusText, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three listeners are built once in the constructor with source ids 2, 3 and 1, and each
     * id matches a case in onClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is the model, 0x2 the total field, 0x4 the description field and 0x8 a full rebind.
     * The starting -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DebtOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(DebtOverviewObservable ViewModel, int fieldId) {
        // Only the _all field id marks the model dirty; any other id returns false and leaves the
        // flags unchanged. The two field handlers below follow the same rule.
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the description field, so its change sets 0x4 and refreshes only the views
     * derived from that list.
     */
    private boolean onChangeCardData(androidx.databinding.ObservableField CardData, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }

    /**
     * Slot 1 holds the total field, so its change sets 0x2 and rebuilds only the highlighted
     * amount text.
     */
    private boolean onChangeListData(androidx.databinding.ObservableField ListData, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning replaces any earlier bits, but 0x8 lies inside every mask
                // executeBindings tests (0xf, 0xb, 0xd and 0x8). So all views and listeners are
                // still rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (ResIds.BindingVariables.viewModel == variableId) {
            setViewModel((DebtOverviewObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DebtOverviewObservable ViewModel) {
        // Moves the slot 0 listener from the previous model to this one, or removes it for null.
        // Then the field is replaced and bit 0x1 forces a fresh read of both fields.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResIds.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((DebtOverviewObservable) object, fieldId);
            }
            case 1: {
                return onChangeListData((androidx.databinding.ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeCardData((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DebtOverviewObservable viewModel = this.viewModel;
        // titleRes and iconDrawable start with defaults here because only the non-null model
        // branch below assigns them.
        int titleRes = 0;
        android.graphics.drawable.Drawable iconDrawable = null;
        int subtitleRes;
        android.text.Spannable highlightedText;
        java.lang.String formattedTotal;
        int amountColorRes;
        // 0xb is 0x8|0x2|0x1 and 0xd is 0x8|0x4|0x1. For example, a change of only the total field
        // gives flags of 0x2. Then 0x2 & 0xb rebuilds highlightedText, while 0x2 & 0xd is zero and
        // the description views keep their values.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                androidx.databinding.ObservableField totalField;
                if (viewModel != null) {
                    totalField = viewModel.getTotalField();
                } else {
                    totalField = null;
                }
                // Registering on each pass makes slot 1 follow whatever total field the current
                // model returns, and drops the old listener when that field is null.
                updateRegistration(1, totalField);
                java.lang.String totalValue = totalField != null ? (java.lang.String) totalField.get() : null;
                if (viewModel != null) {
                    highlightedText = viewModel.buildHighlightedText(getRoot().getContext(), totalValue);
                } else {
                    highlightedText = null;
                }
            } else {
                highlightedText = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField descriptionField;
                if (viewModel != null) {
                    descriptionField = viewModel.getDescriptionField();
                } else {
                    descriptionField = null;
                }
                updateRegistration(2, descriptionField);
                java.util.List listData;
                if (descriptionField != null) {
                    listData = (java.util.List) descriptionField.get();
                } else {
                    listData = null;
                }
                // All five values are computed from the single list read above, so they agree with
                // one another within a pass.
                if (viewModel != null) {
                    iconDrawable = viewModel.getIconDrawable(getRoot().getContext(), listData);
                    amountColorRes = viewModel.getAmountColorRes(listData);
                    subtitleRes = viewModel.getSubtitleRes(listData);
                    titleRes = viewModel.getTitleRes(listData);
                    formattedTotal = viewModel.formatTotal(listData);
                } else {
                    amountColorRes = 0;
                    subtitleRes = 0;
                    formattedTotal = null;
                }
            } else {
                amountColorRes = 0;
                subtitleRes = 0;
                formattedTotal = null;
            }
        } else {
            amountColorRes = 0;
            subtitleRes = 0;
            formattedTotal = null;
            highlightedText = null;
        }
        // Listeners are attached only on a full rebind because they read this.viewModel when
        // clicked, not when bound.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.subtitleText.setOnClickListener(mCallback1);
            this.amountText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The ints from getTitleRes, getSubtitleRes and getAmountColorRes are passed to
            // setText as string resource ids on actionButton, dateText and statusText.
            this.actionButton.setText(titleRes);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            TextViewBindingAdapter.setText(this.titleText, formattedTotal);
            this.dateText.setText(subtitleRes);
            this.statusText.setText(amountColorRes);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.amountText, highlightedText);
        }
    }

    /**
     * Each case reads this.viewModel at click time. A null model, or for cases 1 and 3 a null
     * description field, makes the tap do nothing. Case 1 comes from subtitleText, case 2 from
     * actionButton and case 3 from amountText.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                DebtOverviewObservable viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableField descriptionField = viewModel.getDescriptionField();
                    if (descriptionField != null) {
                        viewModel.onDetailsClicked((java.util.List) descriptionField.get());
                    }
                }
                break;
            }
            case 2: {
                DebtOverviewObservable viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 3: {
                DebtOverviewObservable viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableField descriptionField = viewModel.getDescriptionField();
                    if (descriptionField != null) {
                        java.util.List cardData = (java.util.List) descriptionField.get();
                        viewModel.onActionClicked(getRoot().getContext(), cardData);
                    }
                }
                break;
            }
        }
    }

    private DebtOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observable slots match the model and its two fields. The other bindings slots
        // are cast to the view types declared by DebtOverviewBindingBase.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        this.mCallback2 = new expense.price.ui.ClickHandler(this, 2);
        this.mCallback3 = new expense.price.ui.ClickHandler(this, 3);
        this.mCallback1 = new expense.price.ui.ClickHandler(this, 1);
        // Sets 0x8 so the first pass binds every view and attaches the three listeners.
        invalidateAll();
    }

}
