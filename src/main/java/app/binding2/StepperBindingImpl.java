/*
 * Binds the stepper screen to five LiveData values of a BenefitDetailViewModel: the title, text,
 * hide, label and button states, registered as local fields 0 to 4. mDirtyFlags has one bit per
 * field, 0x1 to 0x10, plus 0x20 for a new view model and 0x40 for a full rebind. executeBindings
 * re-reads and re-applies only the values whose own bit or one of the two shared bits is set. The
 * two buttons get ClickListener instances whose ids select a branch in onCallbackClick, which asks
 * the view model to load or refresh.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.benefit.BenefitDetailViewModel;
import app.config5.ViewIds;
import app.ui2.ViewUtils;


import callback.ClickListener;

import com.garveno.yoopiescustomview.horizontalstepperview.HorizontalStepperView;

public class StepperBindingImpl extends StepperBinding implements ClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 of the ten-entry bindings array come from this id table; slots 0 to 4 are
        // the root, the two text views and the two buttons.
        sViewsWithIds.put(ViewIds.secondLayout, 5);
        sViewsWithIds.put(ViewIds.stepperView, 6);
        sViewsWithIds.put(ViewIds.thirdLayout, 7);
        sViewsWithIds.put(ViewIds.fragmentContainer, 8);
        sViewsWithIds.put(ViewIds.firstLayout, 9);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    private long mDirtyFlags;

    public StepperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private StepperBindingImpl(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 5 is the number of observed LiveData fields. The casts must match the slots, so slot
        // 4 becomes primaryButton and slot 3 becomes secondaryButton.
        super(bindingComponent, root, 5,
                ((Button) bindings[4]),
                ((Button) bindings[3]),
                ((LinearLayout) bindings[9]),
                ((LinearLayout) bindings[5]),
                ((LinearLayout) bindings[7]),
                ((FragmentContainerView) bindings[8]),
                ((HorizontalStepperView) bindings[6]),
                ((TextView) bindings[2]),
                ((TextView) bindings[1])
        );
        mDirtyFlags = -1;
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new ClickListener(this, 2);
        secondaryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    // callbacks
    @Override
    public final void onCallbackClick(int _internalCallbackId, View view) {
        // Both branches read the view model at click time and do nothing while it is null.
        switch (_internalCallbackId) {
            case 1:
                BenefitDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.triggerLoading();
                }
                break;
            case 2:
                BenefitDetailViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.triggerRefresh();
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 64 is 0x40, the full-rebind bit. Every mask in executeBindings includes
            // it, and the listener check tests it alone, so a full rebind refreshes each view and
            // reattaches the listeners.
            mDirtyFlags = 64;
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
        // Local field ids follow the registration order in executeBindings: 0 is the title state,
        // 1 the text state, 2 the hide state, 3 the label state and 4 the button state. Each
        // handler sets its own bit only when fieldId is 0.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(((LiveData) object), fieldId);
            case 1:
                return onChangeViewModelSubtitle(((LiveData) object), fieldId);
            case 2:
                return onChangeViewModelEnabled(((MutableLiveData) object), fieldId);
            case 3:
                return onChangeViewModelButtonText(((LiveData) object), fieldId);
            case 4:
                return onChangeViewModelVisible(((LiveData) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(LiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(MutableLiveData ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(LiveData ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(LiveData ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BenefitDetailViewModel ViewModel) {
        // Storing the field before setting bit 0x20 means the next pass re-reads all five LiveData
        // from the new view model, because each mask includes 0x20.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any change that arrives during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelTitle = null;
        String ViewModelSubtitle = null;
        String ViewModelButtonText = null;
        Boolean ViewModelVisible = null;
        String ViewModelButtonState = null;
        BenefitDetailViewModel viewModel = this.viewModel;

        // For example, a change to the text state alone gives flags of 0x2. Since 0x2 & 0x61 is 0
        // and 0x2 & 0x62 is 0x2, only the text state is re-read and only secondaryButton's text is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelTitle = viewModel != null ? viewModel.getTitleState() : null;
                // Each registration replaces whatever that field observed before, so a new view
                // model's LiveData takes over, and a null LiveData leaves nothing observed in that
                // slot.
                updateLiveDataRegistration(0, viewModelTitle);
                ViewModelTitle = viewModelTitle != null ? (String) viewModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelSubtitle = viewModel != null ? viewModel.getTextState() : null;
                updateLiveDataRegistration(1, viewModelSubtitle);
                ViewModelSubtitle = viewModelSubtitle != null ? (String) viewModelSubtitle.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelVisible1 = viewModel != null ? viewModel.getHideState() : null;
                updateLiveDataRegistration(2, viewModelVisible1);
                // The Boolean is null when the view model, the LiveData or its value is missing,
                // and it is passed to setVisibleOrGone as it is.
                ViewModelVisible = viewModelVisible1 != null ? (Boolean) viewModelVisible1.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelButtonText = viewModel != null ? viewModel.getLabelState() : null;
                updateLiveDataRegistration(3, viewModelButtonText);
                ViewModelButtonText = viewModelButtonText != null ? (String) viewModelButtonText.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelButtonState = viewModel != null ? viewModel.getButtonState() : null;
                updateLiveDataRegistration(4, viewModelButtonState);
                ViewModelButtonState = viewModelButtonState != null ? (String) viewModelButtonState.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The primary button's visibility follows the hide state and its text follows the
            // label state; the secondary button shows the text state.
            ViewUtils.setVisibleOrGone(this.primaryButton, ViewModelVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, ViewModelButtonText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, ViewModelSubtitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // titleText receives the button state through the delayed text animation, while
            // subtitleText below receives the title state through the plain animation.
            ViewUtils.animateTextChangeDelayed(this.titleText, ViewModelButtonState);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewUtils.animateTextChange(this.subtitleText, ViewModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((BenefitDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
