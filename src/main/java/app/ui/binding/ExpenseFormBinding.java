/*
 * Binds an expense-entry form to an AddExpenseInformationViewModel. Twelve LiveData values from
 * the model drive input text, dates, hints, error messages, visibility and the title, and edits in
 * the second input flow back into the model's expense name. Each observed LiveData owns one bit in
 * mDirtyFlags, which its change handler sets through onFieldChange; setState sets 0x1000 and
 * invalidateAll sets 0x2000. executeBindings takes and clears those bits, then re-reads and
 * re-registers only the sources whose bits are set, and writes only the views that depend on them.
 * Four ClickHandler callbacks route clicks to onClick, which calls the model's close, date-picker,
 * finish and save actions.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;
import com.garveno.backendlibrary.models.daldevel.ExpensePreset;
import com.garveno.paymentcardmodule.fragment.expense.ExpenseType;

import org.joda.time.LocalDate;

import app.date.DateBindingAdapter;
import app.expense.addinfo.AddExpenseInformationViewModel;
import app.expenses.DatePickers;
import app.res.BR;
import app.res.ViewIds;
import app.ui2.DrawableIds;
import app.ui2.ViewUtils;
import expense.price.ui.ClickHandler;

/**
 * Fills the form views held by EditFormBinding plus three views of its own, and receives click
 * callbacks through ClickHandler.Listener.
 */
public class ExpenseFormBinding extends EditFormBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions go to binding slots 12 (form_layout) and 13
     * (status_text_3), so mapBindings places them there in its 14-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.form_layout, 12);
        sViewsWithIds.put(ViewIds.status_text_3, 13);
    }

    /**
     * Inverse half of the two-way binding on secondInput. It is attached once through
     * setTextWatcher in executeBindings and runs on each text change. Storing the value marks bit
     * 0x10 via onExpenseNameChanged, so the next pass writes the same text back into secondInput.
     */
    private InverseBindingListener textChangedCallback = new InverseBindingListener() {
        @Override public void onChange() {
            // Writes the edited text back to the view model's expense name
            String expenseName = TextViewBindingAdapter.getTextString(secondInput);
            // The model is read at change time. If no state is set, or the model has no
            // expense-name LiveData, the edit is not stored anywhere.
            AddExpenseInformationViewModel vmViewmodel = state;
            if (vmViewmodel != null) {
                MutableLiveData<String> vmExpenseName = vmViewmodel.getExpenseName();
                if (vmExpenseName != null) {
                    vmExpenseName.setValue(expenseName);
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 to 0x800 are one per LiveData local field id 0 to 11 (bit = 1 <<
     * id), 0x1000 means the state was replaced and 0x2000 means a full refresh. Starts at -1 (all
     * bits set) and is only touched under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Views with no field in EditFormBinding: the root layout, the button in slot 11 and the input
     * in slot 4.
     */
    private final ConstraintLayout mboundView0;
    private final Button mboundView11;
    private final TextInputEditText mboundView4;
    /**
     * Each ClickHandler carries the id that onClick switches on: 4 saves, 1 closes, 2 opens the
     * start-date picker and 3 finishes.
     */
    private final View.OnClickListener mcallback9;
    private final View.OnClickListener mcallback8;
    private final View.OnClickListener mcallback6;
    private final View.OnClickListener mcallback7;

    public ExpenseFormBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated root into 14 slots (indices 0 to 13) before the private constructor
        // casts them to view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ExpenseFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observed local fields, matching ids 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[8]
                , (ScrollView) bindings[12]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[7]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                );
        // Clears the tags that mapBindings used to locate these views; setRootTag then tags the
        // root with this binding.
        firstInput.setTag(null);
        secondInput.setTag(null);
        thirdInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        firstLayout.setTag(null);
        secondLayout.setTag(null);
        thirdLayout.setTag(null);
        fourthLayout.setTag(null);
        toolbar.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // listeners
        mcallback9 = new ClickHandler(this, 4);
        mcallback8 = new ClickHandler(this, 1);
        mcallback6 = new ClickHandler(this, 2);
        mcallback7 = new ClickHandler(this, 3);
        // Replaces the initial -1 with just 0x2000. Every section mask in executeBindings includes
        // that bit, so the first pass reads every source and attaches the listeners.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a binding pass clears the flags, and again after any
            // change handler or setState sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2000 alone is enough for a full refresh because every section mask ORs it in. It
            // also reattaches the click listeners, the text watcher and the toolbar icon.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each
        // cast here relies on that id always naming the same LiveData there. Returning true
        // reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onRecurringLiveChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onHasPresetsChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onSelectedPresetChanged((LiveData<ExpensePreset>) object, fieldId);
            case 3 :
                return onStartDateChanged((LiveData<LocalDate>) object, fieldId);
            case 4 :
                return onExpenseNameChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onExpenseTypeChanged((LiveData<ExpenseType>) object, fieldId);
            case 6 :
                return onBenefitNameChanged((LiveData<Integer>) object, fieldId);
            case 7 :
                return onBenefitChanged((LiveData<EmployeeBenefit>) object, fieldId);
            case 8 :
                return onStartDateErrorChanged((LiveData<Integer>) object, fieldId);
            case 9 :
                return onEndDateErrorChanged((LiveData<Integer>) object, fieldId);
            case 10 :
                return onEndDateChanged((LiveData<LocalDate>) object, fieldId);
            case 11 :
                return onNameErrorChanged((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onRecurringLiveChanged(LiveData<Boolean> liveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other fieldId counts as no
        // change. Each handler below repeats this pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasPresetsChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedPresetChanged(LiveData<ExpensePreset> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStartDateChanged(LiveData<LocalDate> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpenseNameChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpenseTypeChanged(LiveData<ExpenseType> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBenefitNameChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBenefitChanged(LiveData<EmployeeBenefit> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onStartDateErrorChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndDateErrorChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndDateChanged(LiveData<LocalDate> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameErrorChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setState(AddExpenseInformationViewModel State) {
        this.state = State;
        synchronized(this) {
            // Bit 0x1000 is in every LiveData section mask, so a new model re-reads and
            // re-registers all twelve sources. The one-time listener setup (0x2000) is not
            // repeated.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddExpenseInformationViewModel vmViewmodel = state;
        String expenseTitle;
        LocalDate endDate;
        String typeHint;
        String presetDisplayName;
        Boolean hasPresets;
        Boolean recurring;
        Integer benefitNameError;
        String secondaryHint;
        String expenseName;
        LocalDate startDate;
        boolean isDefaultPreset;
        Integer startDateError;
        Integer nameError;
        Integer endDateError;

        // 0x3fff covers bits 0x1 to 0x2000. If none is set, every value stays null or false, and
        // no view write below runs, because each write mask lies inside 0x3fff.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each section tests its own LiveData bit plus 0x3000 (state set or full refresh).
            // Example: if only the expense name changes, dirtyFlags is 0x10, so only the 0x3010
            // section runs and only secondInput's text is rewritten.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<Boolean> vmRecurringLive = (vmViewmodel != null) ? vmViewmodel.getRecurringLive() : null;
                // Re-registering with the current model's LiveData moves observation to the new
                // source when the model changes. With a null model, null is registered and the
                // value is null.
                updateLiveDataRegistration(0, vmRecurringLive);
                recurring = (vmRecurringLive != null) ? vmRecurringLive.getValue() : null;
            } else {
                recurring = null;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<Boolean> vmHasPresets = (vmViewmodel != null) ? vmViewmodel.getHasPresets() : null;
                updateLiveDataRegistration(1, vmHasPresets);
                hasPresets = (vmHasPresets != null) ? vmHasPresets.getValue() : null;
            } else {
                hasPresets = null;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<ExpensePreset> vmSelectedPreset = (vmViewmodel != null) ? vmViewmodel.getSelectedPreset() : null;
                updateLiveDataRegistration(2, vmSelectedPreset);
                ExpensePreset selectedPreset = (vmSelectedPreset != null) ? vmSelectedPreset.getValue() : null;
                // The label is derived even for a null preset or a null model; what it shows then
                // is up to the formatter.
                presetDisplayName = DatePickers.ExpenseLabelFormatter.getPresetDisplayName(getRoot().getContext(), selectedPreset);
                // Without a model the preset counts as not default, which leaves thirdLayout
                // disabled below.
                if (vmViewmodel != null) {
                    isDefaultPreset = vmViewmodel.isDefaultPreset(selectedPreset);
                } else {
                    isDefaultPreset = false;
                }
            } else {
                presetDisplayName = null;
                isDefaultPreset = false;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<LocalDate> vmStartDate = (vmViewmodel != null) ? vmViewmodel.getStartDate() : null;
                updateLiveDataRegistration(3, vmStartDate);
                startDate = (vmStartDate != null) ? vmStartDate.getValue() : null;
            } else {
                startDate = null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                MutableLiveData<String> vmExpenseName = (vmViewmodel != null) ? vmViewmodel.getExpenseName() : null;
                updateLiveDataRegistration(4, vmExpenseName);
                expenseName = (vmExpenseName != null) ? vmExpenseName.getValue() : null;
            } else {
                expenseName = null;
            }
            // Type and benefit share one section, mask 0x30a0 (0x20 type, 0x80 benefit, 0x3000),
            // because the title needs both. Both registrations are refreshed even when only one of
            // the bits is set.
            if ((dirtyFlags & 0x30a0L) != 0) {
                LiveData<ExpenseType> vmExpenseType;
                LiveData<EmployeeBenefit> vmBenefit;
                if (vmViewmodel != null) {
                    vmExpenseType = vmViewmodel.getExpenseType();
                    vmBenefit = vmViewmodel.getBenefit();
                } else {
                    vmExpenseType = null;
                    vmBenefit = null;
                }
                updateLiveDataRegistration(5, vmExpenseType);
                updateLiveDataRegistration(7, vmBenefit);
                ExpenseType expenseType = (vmExpenseType != null) ? vmExpenseType.getValue() : null;
                EmployeeBenefit benefit = (vmBenefit != null) ? vmBenefit.getValue() : null;
                // The hints depend on the type only. If only the benefit changed (0x80) they stay
                // null here, but the hint write below is guarded by 0x3020 as well, so those nulls
                // are never applied and the layouts keep their hints.
                if ((dirtyFlags & 0x3020L) != 0 && vmViewmodel != null) {
                    typeHint = vmViewmodel.getTypeHint(getRoot().getContext(), expenseType);
                    secondaryHint = vmViewmodel.getSecondaryHint(getRoot().getContext(), expenseType);
                } else {
                    typeHint = null;
                    secondaryHint = null;
                }
                expenseTitle = DatePickers.ExpenseLabelFormatter.getExpenseTitle(getRoot().getContext(), expenseType, benefit);
            } else {
                expenseTitle = null;
                typeHint = null;
                secondaryHint = null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                // Local field 6 holds the benefit-name LiveData; its Integer value is applied
                // below as firstLayout's error.
                LiveData<Integer> vmBenefitName = (vmViewmodel != null) ? vmViewmodel.getBenefitName() : null;
                updateLiveDataRegistration(6, vmBenefitName);
                benefitNameError = (vmBenefitName != null) ? vmBenefitName.getValue() : null;
            } else {
                benefitNameError = null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<Integer> vmStartDateError = (vmViewmodel != null) ? vmViewmodel.getStartDateError() : null;
                updateLiveDataRegistration(8, vmStartDateError);
                startDateError = (vmStartDateError != null) ? vmStartDateError.getValue() : null;
            } else {
                startDateError = null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<Integer> vmEndDateError = (vmViewmodel != null) ? vmViewmodel.getEndDateError() : null;
                updateLiveDataRegistration(9, vmEndDateError);
                endDateError = (vmEndDateError != null) ? vmEndDateError.getValue() : null;
            } else {
                endDateError = null;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<LocalDate> vmEndDate = (vmViewmodel != null) ? vmViewmodel.getEndDate() : null;
                updateLiveDataRegistration(10, vmEndDate);
                endDate = (vmEndDate != null) ? vmEndDate.getValue() : null;
            } else {
                endDate = null;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData<Integer> vmNameError = (vmViewmodel != null) ? vmViewmodel.getNameError() : null;
                updateLiveDataRegistration(11, vmNameError);
                nameError = (vmNameError != null) ? vmNameError.getValue() : null;
            } else {
                nameError = null;
            }
        } else {
            nameError = null;
            endDate = null;
            secondaryHint = null;
            benefitNameError = null;
            recurring = null;
            isDefaultPreset = false;
            hasPresets = null;
            startDate = null;
            presetDisplayName = null;
            expenseName = null;
            startDateError = null;
            endDateError = null;
            typeHint = null;
            expenseTitle = null;
        }
        // Runs only after invalidateAll, which includes construction. It attaches the clicks, the
        // secondInput text watcher that drives textChangedCallback, and the toolbar navigation
        // icon; setState alone never reaches here.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.firstInput.setOnClickListener(mcallback7);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, textChangedCallback);
            this.thirdInput.setOnClickListener(mcallback6);
            this.mboundView11.setOnClickListener(mcallback9);
            this.mboundView4.setOnClickListener(mcallback8);
            Toolbar toolbar = this.toolbar;
            Drawable drawableToolbarGetContext = AppCompatResources.getDrawable(toolbar.getContext(), DrawableIds.ic_navigation);
            toolbar.setNavigationIcon(drawableToolbarGetContext);
        }
        // Each view write reuses the mask of the section that computed its value, so a value is
        // applied only when it was actually recomputed.
        if ((dirtyFlags & 0x3400L) != 0) {
            DateBindingAdapter.setDate(this.firstInput, endDate);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, expenseName);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            DateBindingAdapter.setDate(this.thirdInput, startDate);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, presetDisplayName);
            // thirdLayout is enabled only while the selected preset is the model's default preset.
            this.thirdLayout.setEnabled(isDefaultPreset);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ViewUtils.setVisibleOrGone(this.firstLayout, hasPresets);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.firstLayout.setHint(typeHint);
            this.fourthLayout.setHint(secondaryHint);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            ViewUtils.setErrorRes(this.firstLayout, benefitNameError);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            ViewUtils.setVisibleOrGone(this.secondLayout, recurring);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            ViewUtils.setErrorRes(this.secondLayout, endDateError);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            ViewUtils.setErrorRes(this.thirdLayout, nameError);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ViewUtils.setErrorRes(this.fourthLayout, startDateError);
        }
        // The title is written under the combined type and benefit mask, so a change to either
        // refreshes it.
        if ((dirtyFlags & 0x30a0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, expenseTitle);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId)
        {
            case 1: {
                AddExpenseInformationViewModel vmViewmodel = state;
                if (vmViewmodel != null) {
                    vmViewmodel.requestClose();
                }
                break;
            }
            case 2: {
                AddExpenseInformationViewModel vmViewmodel = state;
                if (vmViewmodel != null) {
                    vmViewmodel.openStartDatePicker();
                }
                break;
            }
            case 3: {
                AddExpenseInformationViewModel vmViewmodel = state;
                if (vmViewmodel != null) {
                    vmViewmodel.notifyFinish();
                }
                break;
            }
            case 4: {
                AddExpenseInformationViewModel vmViewmodel = state;
                if (vmViewmodel != null) {
                    vmViewmodel.validateAndSave();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the state variable id; any other id returns false, telling the caller this
        // binding has no such variable.
        if (com.garveno.daldevel.android.BR.state == variableId) {
            setState((AddExpenseInformationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
