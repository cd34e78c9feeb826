/*
 * Binds a stepper screen's title and action button to a StepperViewModel. Flag 0x2 marks a full
 * rebind and flag 0x1 a new view model. The title text is recomputed for either bit, while the
 * button's click listener is attached only on a full rebind. A tap reaches onClick through a
 * ClickHandler with source id 1 and calls onActionClick on whatever view model is set at that
 * moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.garveno.yoopiescustomview.verticalstepper.stepper.VerticalStepperView;
import res.BR;
import res.ViewIds;
import stepper.StepperViewModel;
import expense.price.ui.ClickHandler;

public class StepperActionBinding extends StepperBinding implements ClickHandler.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.animation, 3);
        sViewsWithIds.put(ViewIds.stepper, 4);
    }
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener buttonClickListener;

    public StepperActionBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 1 and 2 hold the title and the button found by binding tag. The animation and
        // VerticalStepperView at slots 3 and 4 come from sViewsWithIds, so they are handed to the
        // superclass but never bound here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StepperActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[1]
            , (VerticalStepperView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.buttonClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    private long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(StepperViewModel ViewModel) {
        // Storing the field before setting 0x1 lets the pass triggered by requestRebind see the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StepperViewModel viewModel = this.viewModel;
        java.lang.String viewModelTThisRootGetContextViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // getTitle needs a Context, taken from the root view; with no view model the title
                // stays null.
                if(viewModel != null) {
                    viewModelTThisRootGetContextViewModel = viewModel.getTitle(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.buttonClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: right after construction the flags are 0x2 and the model is null, so the
            // listener is attached and the title is set to null. A later setViewModel leaves only
            // 0x1, so the title is recomputed and the listener is left as it is.
            TextViewBindingAdapter.setText(this.titleText, viewModelTThisRootGetContextViewModel);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        StepperViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onActionClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((StepperViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
