/*
 * Binds a RefundItem to a refund row: an icon tint, three formatted texts, the title's visibility
 * and a row click. Three observables sit in local slots, with dirty bits 0x1, 0x2 and 0x4: slot 0
 * is the model's observable refund state, slot 1 the RefundItem itself, and slot 2 its
 * detail-visible flag. invalidateAll uses 0x8. executeBindings snapshots the flags, recomputes
 * only the values whose masks match, and re-registers observers as it reads them. A click passes
 * the state's current refund to the model's onItemClick.
 */
package app.ui.binding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import expense.price.ui.ClickHandler;
import app.res.BR;
import app.res.R;
import app.transaction.RefundItem;

public class RefundRowBinding extends RefundItemBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The array has seven slots. Only dateText (slot 6) is found by id; slots 0 to 5 are
        // tag-mapped.
        sViewsWithIds.put(R.id.dateText, 6);
    }

    private final LinearLayout rowContainer;
    private final View.OnClickListener clickCallback;
    private final ConstraintLayout rowLayout;
    private long mDirtyFlags = -1L;

    public RefundRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RefundRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: title is slot 1, icon slot 3, amount slot 4,
        // subtitle slot 5 and date slot 6. Slots 0 and 2 are the private container and row layout.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Every tag-mapped view has its tag cleared; dateText, found by id, is not touched.
        this.iconView.setTag(null);
        this.rowContainer = (android.widget.LinearLayout) bindings[0];
        this.rowContainer.setTag(null);
        this.rowLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rowLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so a full refresh recomputes all
            // values and sets the click listener.
            mDirtyFlags = 0x8L;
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
    public void setViewModel(RefundItem ViewModel) {
        // Registering the model in slot 1 lets its own BR.all notifications set bit 0x2 through
        // onChangeViewModel. Any observer a previous model held in that slot is replaced.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls: 0 is the state, 1 the model, 2 the selected
        // flag. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRefund((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModel((RefundItem) object, fieldId);
            case 2:
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RefundItem viewModel, int fieldId) {
        // Each of the three handlers reacts only to BR.all, setting its bit and returning true;
        // other field ids return false.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefund(ObservableField refund, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.transaction.RefundItem viewModel = mViewModel;
        int viewModelGetIconColor = 0;

        java.lang.String viewModelFormatMonth = null;
        com.garveno.backendlibrary.models.daldevel.Refund refundStateGetJavaLangObjectNull = null;
        boolean selectedGet = false;
        java.lang.String viewModelFormatDate = null;
        java.lang.String viewModelFormatAmount = null;
        ObservableBoolean selected = null;
        ObservableField viewModelGetObservableState = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xa: the icon color depends only on the model, so a state or visibility change
            // alone does not recompute it.
            if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIconColor(getRoot().getContext())
                    viewModelGetIconColor = viewModel.getIconColor(getRoot().getContext());
                }
            }
            // Example: a new refund state sets 0x1. 0x1 & 0xb is nonzero while 0x1 & 0xa and 0x1 &
            // 0xe are zero, so only the three texts update.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableState
                    viewModelGetObservableState = viewModel.getObservableState();
                }
                // Passing null here, when the model or its state is missing, drops any observer
                // left in slot 0.
                updateRegistration(0, viewModelGetObservableState);


                if (viewModelGetObservableState != null) {
                    // read viewModel.observableState.get()
                    refundStateGetJavaLangObjectNull = (com.garveno.backendlibrary.models.daldevel.Refund) viewModelGetObservableState.get();
                }


                // The three formatters still run when the state's value is null, and then receive
                // null as their argument.
                if (viewModel != null) {
                    // read viewModel.formatMonth(refundStateGetJavaLangObjectNull)
                    viewModelFormatMonth = viewModel.formatMonth(refundStateGetJavaLangObjectNull);
                    // read viewModel.formatDate(refundStateGetJavaLangObjectNull)
                    viewModelFormatDate = viewModel.formatDate(refundStateGetJavaLangObjectNull);
                    // read viewModel.formatAmount(refundStateGetJavaLangObjectNull)
                    viewModelFormatAmount = viewModel.formatAmount(refundStateGetJavaLangObjectNull);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // The selected flag comes from getDetailVisible; registering it in slot 2 makes
                // its changes set 0x4.
                if (viewModel != null) {
                    // read viewModel.selected
                    selected = viewModel.getDetailVisible();
                }
                updateRegistration(2, selected);


                if (selected != null) {
                    // read viewModel.selected.get()
                    selectedGet = selected.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // image tint lists need API 21

            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                // Below API 21 no tint is applied, and the icon keeps whatever tint it already
                // had.
                this.iconView.setImageTintList(Converters.convertColorToColorStateList(viewModelGetIconColor));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh (0x8). A new model does not reattach it, because
            // onClick reads mViewModel at click time.
            this.rowLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Null texts are passed through, so a missing model or state sets the texts to null
            // rather than keeping the old ones.
            TextViewBindingAdapter.setText(this.titleText, viewModelFormatMonth);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFormatDate);
            TextViewBindingAdapter.setText(this.amountText, viewModelFormatAmount);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The selected flag drives titleText's visibility; it stays false when the model or
            // the flag is missing.
            app.ui2.ViewUtils.setVisibleOrGone(this.titleText, selectedGet);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel.observableState != null
        boolean observableStateJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.observableState
        ObservableField observableState = null;
        // viewModel
        app.transaction.RefundItem viewModel = mViewModel;


        // Both the model and its state field must be present, or a click does nothing. The state's
        // value itself may still be null, and it is passed on as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            observableState = viewModel.getObservableState();

            observableStateJavaLangObjectNull = (observableState) != (null);
            if (observableStateJavaLangObjectNull) {


                viewModel.onItemClick((com.garveno.backendlibrary.models.daldevel.Refund) observableState.get());
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            // A value of another type throws ClassCastException; unmatched ids return false.
            setViewModel((RefundItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
