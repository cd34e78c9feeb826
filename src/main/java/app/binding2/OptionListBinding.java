/*
 * Wires the two option rows of the option-list layout to click handlers on an ItemViewModel. Here
 * the view model itself is the observed object in local field 0. Both setViewModel and a change
 * notified by the model set bit 1, and invalidateAll sets bit 2. executeBindings then hands the
 * current model to two reusable listener objects and attaches them to the rows, or clears the
 * rows' listeners when no model is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config5.ViewIds;
import options.ItemViewModel;

public class OptionListBinding extends OptionListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags;

    private OnFirstClickListener firstListener;
    private OnSecondClickListener secondListener;

    private final ConstraintLayout rootLayout;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Views with no binding tag go to slots 3 to 6 by id. Slots 0 to 2 are the root and the
        // two option rows, which are found by tag.
        viewIdToIndex.put(ViewIds.titleText, 3);
        viewIdToIndex.put(ViewIds.divider3, 4);
        viewIdToIndex.put(ViewIds.divider2, 5);
        viewIdToIndex.put(ViewIds.divider1, 6);
    }

    public OptionListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(
                component,
                view,
                7,
                includedLayouts,
                viewIdToIndex
        ));
    }

    private OptionListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // bindings[2] becomes optionLayoutA and bindings[1] becomes optionLayoutB.
        super(component, view, 1,
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (View) bindings[6],
                (View) bindings[5],
                (View) bindings[4],
                (TextView) bindings[3]
        );

        // invalidateAll at the end replaces this with 2, a full rebind.
        dirtyFlags = -1L;

        this.optionLayoutA.setTag(null);
        this.optionLayoutB.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelData((ItemViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelData(ItemViewModel liveData, int fieldId) {
        // Only fieldId 0 is acted on; the library uses it for a change to all properties, and any
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyBits;
        OnSecondClickListener viewModelOnSecondClickViewAndroid = null;
        OnFirstClickListener viewModelOnFirstClickViewAndroid = null;
        synchronized (this) {
            dirtyBits = dirtyFlags;
            dirtyFlags = 0;
        }

        ItemViewModel viewModel = this.viewModel;

        // 3 is 1|2. The listener objects are created once and then reused; each bind call only
        // swaps in the current model.
        if ((3L & dirtyBits) != 0 && viewModel != null) {
            if (firstListener == null) {
                this.firstListener = new OnFirstClickListener();
            }
            viewModelOnFirstClickViewAndroid = firstListener.bind(viewModel);
            if (secondListener == null) {
                secondListener = new OnSecondClickListener();
            }
            viewModelOnSecondClickViewAndroid = secondListener.bind(viewModel);
        }
        // With no view model both locals stay null, so the rows' click listeners are removed.
        // optionLayoutA gets the second-click handler and optionLayoutB the first.
        if ((dirtyBits & 3L) != 0) {
            optionLayoutA.setOnClickListener(viewModelOnSecondClickViewAndroid);
            optionLayoutB.setOnClickListener(viewModelOnFirstClickViewAndroid);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 21 is accepted; any other id returns false.
        if (21 == variableId) {
            setViewModel((ItemViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ItemViewModel viewModel) {
        // Registering first ties local field 0 to the new model and drops the old one, so later
        // notifications from the new model set bit 1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 2 replaces any pending bit and still falls in the
            // mask 3 used by executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public static class OnFirstClickListener implements View.OnClickListener {
        private ItemViewModel viewModel;

        /**
         * Returns null for a null model so the row gets no listener. In this file it is only
         * called with a non-null model.
         */
        public OnFirstClickListener bind(ItemViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            viewModel.onFirstClick(arg0);
        }
    }

    public static class OnSecondClickListener implements View.OnClickListener {
        private ItemViewModel viewModel;

        public OnSecondClickListener bind(ItemViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            viewModel.onSecondClick(arg0);
        }
    }
}
