/*
 * Binds an AddExpenseViewModel to the card details form and keeps six LiveData fields of the view
 * model in step with the inputs and their error states. Setters, LiveData observers and
 * invalidateAll only set bits in m_dirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads only the view model values whose bits
 * are set, re-registers the LiveData it observes and writes the matching views. Text typed into
 * categoryInput flows back into the view model's name field through categoryListener, and the two
 * click listeners send taps to the date picker request or to submit.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.appcompat.content.res.AppCompatResources;
import app.feature.checks.DateFormatter;
import app.expense.add.AddExpenseViewModel;
import expense.price.ui.ClickHandler;
import res.BR;
import res.StringRes;
import res.ViewIds;
import app.ui2.CommonStrings;
import app.ui2.DrawableIds;
import app.ui2.ViewUtils;

import org.joda.time.DateTime;

public class CardDetailsBindingImpl extends CardDetailsBinding2 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag are mapped to fixed slots 8 to 11 of the
        // array that mapBindings returns. The private constructor reads them back from those same
        // slots.
        viewsWithIds.put(ViewIds.hintText, 8);
        viewsWithIds.put(ViewIds.subtitleText, 9);
        viewsWithIds.put(ViewIds.cardView, 10);
        viewsWithIds.put(ViewIds.titleText, 11);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Taken from slot 4 of the mapped views and kept private. executeBindings drives its error
     * flag and error text from the date error LiveData values.
     */
    private final com.google.android.material.textfield.TextInputLayout categoryLayout;
    // variables
    private final android.view.View.OnClickListener primaryListener;
    /**
     * Both listeners are ClickHandler instances that the constructor creates with ids 2 and 1.
     * onClick maps id 2 to submit and id 1 to requestDatePicker.
     */
    private final android.view.View.OnClickListener dateFieldListener;
    // listeners
    private InverseBindingListener categoryListener = new InverseBindingListener() {
        // Runs when categoryInput's text changes. It reads the text and writes it into the view
        // model's name field, and skips the write when no view model or name field is set. The
        // write changes the observed name LiveData, which sets bit 0x8 and rebinds categoryInput
        // with the same text.
        @Override
        public void onChange() {
            // Inverse of the categoryInput text binding
            String textValue = TextViewBindingAdapter.getTextString(categoryInput);

            AddExpenseViewModel m = vm;
            if (m != null) {
                MutableLiveData field = m.getNameField();
                if (field != null) {
                    field.setValue(textValue);
                }
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 date error visible, 0x2 name error visible, 0x4 date value, 0x8
     * name value, 0x10 date error resource, 0x20 name error resource, 0x40 view model replaced,
     * 0x80 full rebind. Bits 0x100 and 0x200 are set only on the local copy in executeBindings.
     * The starting value of -1 marks every bit dirty until invalidateAll narrows it to 0x80.
     */
    private long m_dirtyFlags = -1L;
    public CardDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 12 views into an array, placing tagged views at their
        // tag index and the ids above at their mapped slots. The private constructor then casts
        // these into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    /**
     * Each of these handlers reacts only to BR.all, the field id that changes to LiveData
     * registered through updateLiveDataRegistration arrive with. It marks one bit and returns true
     * so that a rebind is scheduled; any other field id returns false.
     */
    private boolean onDateValueChanged(LiveData liveData, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            m_dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Handles local field 4, which executeBindings registers to the view model's date error
     * LiveData, so bit 0x10 refreshes the date error resource.
     */
    private boolean onIconResValueChanged(LiveData x, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            m_dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onNameValueChanged(MutableLiveData field, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            m_dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onDateErrorVisibleChanged(LiveData x, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                m_dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameErrorVisibleChanged(LiveData x, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            m_dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onNameErrorResChanged(LiveData x, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            m_dirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (m_dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags instead of ORing into them. 0x80 alone is enough because every mask
     * tested in executeBindings includes it, so all values are read again and the one-time view
     * setup also runs again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            m_dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    /**
     * Bit 0x40 makes executeBindings re-read every LiveData from the new model and move the
     * observers off the old one. A null model unregisters the observers, and each value read
     * directly then binds as false or null.
     */
    @Override
    public void setViewModel(AddExpenseViewModel viewModel) {
        this.vm = viewModel;
        synchronized (this) {
            m_dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * The ids come from the ClickHandler instances built in the constructor: 1 is a tap on
     * nameInput and 2 a tap on the primary button. Any other id is ignored, and so is a tap while
     * no view model is set.
     */
    @Override
    public final void onClick(int id, android.view.View view) {
        switch (id) {
            case 1: {
                AddExpenseViewModel vm = this.vm;
                if (vm != null) {
                    vm.requestDatePicker();
                }
                break;
            }
            case 2: {
                AddExpenseViewModel vm = this.vm;
                if (vm != null) {
                    vm.submit();
                }
                break;
            }
        }
    }
    /**
     * Local field ids match the slots passed to updateLiveDataRegistration in executeBindings, 0
     * to 5. An unknown id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onDateErrorVisibleChanged((LiveData) observable, fieldId);
            }
            case 1: {
                return onNameErrorVisibleChanged((LiveData) observable, fieldId);
            }
            case 2: {
                return onDateValueChanged((LiveData) observable, fieldId);
            }
            case 3: {
                return onNameValueChanged((MutableLiveData) observable, fieldId);
            }
            case 4: {
                return onIconResValueChanged((LiveData) observable, fieldId);
            }
            case 5: {
                return onNameErrorResChanged((LiveData) observable, fieldId);
            }
        }
        return false;
    }

    /**
     * Each masked section runs when its own bit, 0x40 or 0x80 is set. For example, after
     * setViewModel the flags are 0x40, so all six values are read again and their views updated,
     * but the 0x80 block that installs the listeners is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so that changes arriving while the views
        // are being written set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.m_dirtyFlags;
            this.m_dirtyFlags = 0;
        }
        boolean nameErrorVisible = false;
        AddExpenseViewModel viewModel = this.vm;
        boolean dateErrorVisible = false;
        boolean dateValueIsNull = false;
        // values
        String dateValue = null;
        Integer nameErrorRes = null;
        Integer dateErrorRes = null;
        String nameValue = null;
        // Read values from the view model
        if ((0xffL & dirtyFlags) != 0) {
            // date error visible
            if ((dirtyFlags & 0xc1L) != 0) {
                // Registering with slot 0 replaces any previously observed LiveData for this
                // value, or unregisters it when the LiveData is null. Later changes reach
                // onFieldChange as local field 0.
                LiveData liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getDateErrorVisible();
                }
                // load and observe liveData
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    // safeUnbox turns a null Boolean into false, so an unset value hides the
                    // error.
                    dateErrorVisible = ViewDataBinding.safeUnbox((Boolean) liveData.getValue());
                }
            }
            // name error visible
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getNameErrorVisible();
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    nameErrorVisible = ViewDataBinding.safeUnbox((Boolean) liveData.getValue());
                }
            }

            // name value
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getNameField();
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    nameValue = (String) liveData.getValue();
                }
            }

            // date value
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getDateField();
                }

                updateLiveDataRegistration(2, liveData);
                // A missing LiveData or an unset value gives a null DateTime, which is still
                // passed to the formatter.
                DateTime value = liveData != null ? (DateTime) liveData.getValue() : null;

                dateValue = DateFormatter.instance.formatShortDate(value);
                // Records whether formatting gave null as local bit 0x200, and a non-null result
                // as 0x100. The substitution below therefore runs only when this section ran and
                // produced null.
                dateValueIsNull = dateValue == null;

                if ((dirtyFlags & 0xc4L) != 0) {
                    if (dateValueIsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }

            // date error
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData liveData = viewModel != null ? viewModel.getDateError() : null;
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    dateErrorRes = (Integer) liveData.getValue();
                }
            }

            // name error
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData liveData = viewModel != null ? viewModel.getNameError() : null;
                updateLiveDataRegistration(5, liveData); // registers liveData as an observed field
                if (liveData != null) {
                    nameErrorRes = (Integer) liveData.getValue();
                }
            }
        }
        // For example, a null formatted date sets 0x200 above, so the text set on nameInput
        // becomes an empty string instead of null.
        if ((dirtyFlags & 0x200L) != 0) {
            // formatted date is null
            if (dateValueIsNull) {
                dateValue = "";
            }
        }
        // Set values to views
        if ((0x80L & dirtyFlags) != 0) {
            // Runs only on a full rebind (0x80), which the constructor triggers once. It installs
            // the click listeners, the inverse text watcher, the navigation icon and the action
            // text, none of which depend on the view model.
            this.primaryButton.setOnClickListener(this.primaryListener);
            this.nameInput.setOnClickListener(this.dateFieldListener);

            // Only the inverse listener slot is filled, so every text change in categoryInput
            // calls categoryListener.
            TextViewBindingAdapter.setTextWatcher(
                    this.categoryInput,
                    null,
                    null,
                    null,
                    this.categoryListener);
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(
                    this.toolbar.getContext(),
                    DrawableIds.navigationIcon));

            // The action text is the subtitle format string filled in with the shared label
            // string.
            TextViewBindingAdapter.setText(
                    this.actionText,
                    actionText.getResources().getString(
                            StringRes.subtitleFormat,
                            actionText.getResources().getString(CommonStrings.label)
                    ));
        }

        if ((0xc4L & dirtyFlags) != 0) {
            // nameInput shows the formatted date value, and its click listener requests the date
            // picker.
            TextViewBindingAdapter.setText(this.nameInput, dateValue);
        }

        if ((0xc8L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.categoryInput, nameValue);
        }

        if ((0xc2L & dirtyFlags) != 0) {
            this.nameLayout.setErrorEnabled(nameErrorVisible);
        }

        if ((0xe0L & dirtyFlags) != 0) {
            // nameLayout takes the name error flag and resource, while categoryLayout below takes
            // the date error ones.
            ViewUtils.setErrorRes(this.nameLayout, nameErrorRes);
        }

        if ((0xc1L & dirtyFlags) != 0) {
            this.categoryLayout.setErrorEnabled(dateErrorVisible);
        }

        if ((0xd0L & dirtyFlags) != 0) {
            ViewUtils.setErrorRes(this.categoryLayout, dateErrorRes);
        }
    }

    /**
     * Slot numbers must match mapBindings: 0 root layout, 1 toolbar, 2 nameLayout, 3
     * categoryInput, 4 categoryLayout, 5 nameInput, 6 actionText, 7 primaryButton, and 8 to 11
     * from the id map. The 6 passed to super is the number of observed LiveData slots.
     */
    private CardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6,
                (android.widget.Button) bindings[7],
                (androidx.cardview.widget.CardView) bindings[10],
                (com.google.android.material.textfield.TextInputEditText) bindings[5],
                (com.google.android.material.textfield.TextInputEditText) bindings[3],
                (com.google.android.material.textfield.TextInputLayout) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[6]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.primaryButton.setTag(null);
        this.nameInput.setTag(null);
        this.categoryInput.setTag(null);
        this.nameLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.categoryLayout.setTag(null);
        this.toolbar.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);

        this.primaryListener = new ClickHandler(this, 2);
        this.dateFieldListener = new ClickHandler(this, 1);

        // Sets 0x80 and requests the first rebind, so the views are filled once even before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel variable id, so the caller can tell whether the
        // variable belongs to this layout.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((AddExpenseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
