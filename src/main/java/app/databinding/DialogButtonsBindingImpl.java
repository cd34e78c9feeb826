/*
 * Shows a success or failure title and subtitle from a CardCongratulationViewModel and forwards
 * the two button clicks to it. mDirtyFlags uses 0x1 for a success-state LiveData change, 0x2 for a
 * new view model and 0x4 for full invalidation. All three bits lie in the 0x7 mask, so any pending
 * bit reruns the whole text update. The text resources come from CardCongratulationHelper.instance
 * and depend only on the unboxed success value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import congratulation.CardCongratulationHelper;
import congratulation.CardCongratulationViewModel;
import app.resources.BR;
import app.resources.ViewIds;
import app.ui.listener.ItemClickCallback;

public class DialogButtonsBindingImpl extends DialogButtonsBinding implements ItemClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by resource id, in slot 5; slots 0 to 4 come from the layout's
        // binding tags.
        sViewsWithIds.put(ViewIds.iconView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public DialogButtonsBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Six slots, indices 0 to 5.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    private DialogButtonsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // firstButton comes from slot 4 and secondButton from slot 3, so the slot order differs
        // from the field order. The 1 is the single LiveData slot.
        super(_bindingComponent, _root, 1
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // iconView is absent from this list because it was found by id, not by tag.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(_root);
        // listeners
        mCallback1 = new ItemClickCallback(this, 2);
        mCallback2 = new ItemClickCallback(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone enables the listeners and the text update, so no other bit needs
                // keeping.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CardCongratulationViewModel ViewModel) {
        // 0x2 lies within 0x7, so a new view model rereads the success state and rewrites both
        // texts on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View callbackArg) {
        // Both cases read mViewModel when the click happens; with no view model the click is
        // dropped.
        switch(viewId) {
            case 2: {
                // localize variables for thread safety
        // viewModel
        CardCongratulationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFirstButtonClick();
        }
                break;
            }
            case 1: {
                // localize variables for thread safety
        // viewModel
        CardCongratulationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSecondButtonClick();
        }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the success-state LiveData registered in executeBindings, is the only slot this
        // binding observes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(LiveData ViewModelLiveData, int fieldId) {
        // Marks 0x1 only for a change reported with BR.zero; any other id returns false.
        if (fieldId == BR.zero) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together, so a change arriving mid-pass schedules its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CardCongratulationViewModel viewModel = mViewModel;
        // viewModel.getSuccessState()
        LiveData successState = null;
        // successState.getValue()
        Boolean successStateGetValue = null;
        // title text resource for the success state
        int titleRes = 0;
        // subtitle text resource for the success state
        int subtitleRes = 0;
        // unboxed successState.getValue()
        boolean success = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel != null
            if ((viewModel) != (null)) {
                // read viewModel.getSuccessState()
                successState = viewModel.getSuccessState();
            }
            // This runs even with no view model, keeping slot 0 tied to the current success-state
            // LiveData, or to none.
            updateLiveDataRegistration(0, successState);
            if ((successState) != (null)) {
                // read successState.getValue()
                successStateGetValue = (Boolean) successState.getValue();
            }
            // A missing view model, LiveData or value unboxes to false, so the dialog then shows
            // the helper's resources for false.
            success = ViewDataBinding.safeUnbox(successStateGetValue);
            titleRes = CardCongratulationHelper.instance.getTitleRes(success);
            subtitleRes = CardCongratulationHelper.instance.getSubtitleRes(success);
        }
        // The listeners go on only during a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText(int) takes a string resource id, so the helper must return a valid string
            // resource for both success values.
            this.titleView.setText(titleRes);
            this.subtitleView.setText(subtitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare; a value of the wrong type fails at
        // the cast.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((CardCongratulationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
