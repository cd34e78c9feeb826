/*
 * Connects the empty_state layout's button to a ContextClickHandler. setViewModel registers the
 * model as observed local field 0, stores it, sets dirty bit 1 and requests a rebind. A
 * whole-object change notification from the model sets the same bit through onFieldChange.
 * executeBindings then installs one cached ClickHandler that forwards clicks to the model's
 * onActionClick, or sets the button's listener to null when there is no model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garveno.paymentcardmodule.fragment.paymentcard.emptystate.ContextClickHandler;

public class EmptyStateBinding extends BaseEmptyStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        // Maps four view ids to slots 2 to 5 of the array mapBindings returns. The private
        // constructor reads slot 5 as titleText, 4 as subtitleText, 3 as actionText and 2 as
        // imageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.ViewIds.empty_state_image, 2);
        sViewsWithIds.put(ResIds.ViewIds.empty_state_action, 3);
        sViewsWithIds.put(ResIds.ViewIds.empty_state_subtitle, 4);
        sViewsWithIds.put(ResIds.ViewIds.empty_state_title, 5);
    }

    /**
     * Created on the first pass that sees a non-null model and reused afterwards, so later passes
     * rebind the same listener object.
     */
    private ClickHandler clickListener;
    // 1: view model changed, 2: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout contentLayout;

    public EmptyStateBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object notification (_all) marks the model dirty; a change reported for a
     * single property returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(ContextClickHandler viewModel, int fieldId) {
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which mask 3 in executeBindings matches, so the
            // button listener is reinstalled even without a model change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ContextClickHandler viewModel) {
        // Registering first makes the model's later change notifications arrive as local id 0 in
        // onFieldChange; a different model replaces the earlier registration.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ContextClickHandler) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContextClickHandler viewModel = mViewModel;
        ClickHandler viewModelOnActionClickAndroid = null;
        ClickHandler viewModelOnActionClickAndroidViewViewOnClickListener = null;

        // Bits 1 and 2 both lead here. With a null model the listener stays null, so the button is
        // left with no click listener.
        if ((dirtyFlags & 3L) != 0L) {


            if (viewModel != null) {
                // read viewModel::onActionClick
                viewModelOnActionClickAndroid = (clickListener == null) ? (clickListener = new ClickHandler()) : clickListener;
                viewModelOnActionClickAndroidViewViewOnClickListener = viewModelOnActionClickAndroid.bind(viewModel);
            }
        }
        if ((dirtyFlags & 3L) != 0L) {

            this.button.setOnClickListener(viewModelOnActionClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * bind returns null for a null model, so the caller can pass its result straight to
     * setOnClickListener.
     */
    public static class ClickHandler implements View.OnClickListener {
        private ContextClickHandler viewModel;

        public ClickHandler bind(ContextClickHandler value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // In this class bind is called only with a non-null model, so the field is set before
            // the button can hold this listener.
            this.viewModel.onActionClick(view);
        }
    }

    private EmptyStateBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1
                , (Button) bindings[1], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.button.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(view);
        // Runs after button is assigned, because the rebind it requests sets the button's
        // listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ContextClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
