/*
 * Holds the add-expense-information form state and turns a submitted form into one of several
 * outcomes. loadExpense seeds the employee, ExpenseInfo, benefit and expense type, loadPresets
 * then fetches presets for that type, and the screen writes the name, dates and preset through the
 * setters. validateAndSave writes the form into the shared ExpenseInfo in place and works out the
 * applicable balance ids. It then emits recurringSaveEvent, asks for a balance choice, or creates
 * the expense through the backend and emits expenseCreatedEvent. Fields exposed as LiveData are
 * written through castToMutableLiveData.
 */
package app.expense.addinfo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.ExpensePreset
import com.garveno.backendlibrary.models.daldevel.ExpensePresetType
import com.garveno.backendlibrary.models.daldevel.MerchantExpensePreset
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import com.garveno.paymentcardmodule.fragment.expense.ExpenseType
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import org.joda.time.LocalDate
import resources.ResIds
import app.daldevel.ui.BenefitUtils
import app.graphql.usecase.BaseResultObserver

class AddExpenseInformationViewModel : LoadingViewModel() {
    /**
     * Null means no preset, and validateAndSave then takes the balances from the benefit.
     */
    val selectedPreset: LiveData<ExpensePreset?> = MutableLiveData()

    val expenseName = MutableLiveData<String>()

    val startDate: LiveData<LocalDate?> = MutableLiveData()
    val endDate: LiveData<LocalDate?> = MutableLiveData()

    val benefitName: LiveData<Int?> = MutableLiveData()

    /**
     * Each error field holds a string resource id to show, or null to clear the error.
     */
    val nameError: LiveData<Int?> = MutableLiveData()
    val startDateError: LiveData<Int?> = MutableLiveData()
    val endDateError: LiveData<Int?> = MutableLiveData()

    val employeeId: LiveData<String> = MutableLiveData()
    private val benefitId: LiveData<String> = MutableLiveData()

    val benefit: LiveData<EmployeeBenefit?> = MutableLiveData()
    val expenseInfo: LiveData<ExpenseInfo?> = MutableLiveData()
    /**
     * Starts empty, so hasPresets is false until loadPresets posts a list.
     */
    val presets = MutableLiveData<List<ExpensePreset>>(emptyList())

    val expenseType: LiveData<ExpenseType> = MutableLiveData()

    val closeEvent = UnitLiveEvent()
    val errorEvent = UnitLiveEvent()
    val finishEvent = UnitLiveEvent()
    /**
     * Fires when more than one balance applies and the user has to pick one.
     */
    val balanceChoiceEvent = SingleLiveEvent<ExpenseInfo?>()
    val simpleSaveEvent = SingleLiveEvent<ExpenseInfo?>()
    val recurringSaveEvent = SingleLiveEvent<ExpenseInfo?>()
    val expenseCreatedEvent = SingleLiveEvent<Pair<String, Expense>>()

    val hasPresets: LiveData<Boolean> =
        presets.map { isNonEmpty(it) }
    /**
     * Stays unset until loadExpense gives expenseType a value.
     */
    val recurringLive: LiveData<Boolean> = expenseType.map { type ->
        isRecurring(type)
    }

    /**
     * The when is exhaustive, so a new ExpenseType value needs a branch here and in loadPresets.
     */
    private fun isRecurring(type: ExpenseType): Boolean =
        when (type) {
            ExpenseType.SIMPLE -> false
            ExpenseType.RECURRING -> true
        }

    private fun isNonEmpty(list: List<ExpensePreset>): Boolean = list.isNotEmpty()

    /**
     * A null type falls through to the plain hint, as SIMPLE does.
     */
    fun getNameHint(context: Context, type: ExpenseType?) =
        when (type) {
            ExpenseType.RECURRING -> context.getString(ResIds.expense_name_hint)
            else -> context.getString(ResIds.expense_hint)
        }

    fun getTypeHint(context: Context, type: ExpenseType?) =
        when (type) {
            ExpenseType.RECURRING -> context.getString(ResIds.expense_period_date_hint)
            else -> context.getString(ResIds.expense_date_hint)
        }

    /**
     * Must run before loadPresets, which does nothing while expenseType is unset; setValue also
     * requires the main thread.
     */
    fun loadExpense(expInfo: ExpenseInfo) {
        castToMutableLiveData(employeeId).setValue(expInfo.employeeId)
        castToMutableLiveData(expenseInfo).setValue(expInfo)
        castToMutableLiveData(benefit).setValue(expInfo.benefit)
        castToMutableLiveData(expenseType).setValue(expInfo.expenseType)
    }

    fun notifyFinish() {
        finishEvent.fire()
    }

    /**
     * Copies the current form into the shared ExpenseInfo and emits simpleSaveEvent with the
     * preset's first balance. An empty applicableBalances list makes first() throw.
     */
    fun applyPreset(preset: ExpensePreset) {
        expenseInfo.value?.name = expenseName.value
        expenseInfo.value?.balanceId = preset.applicableBalances.first()
        expenseInfo.value?.startDate = startDate.value
        expenseInfo.value?.endDate = endDate.value
        expenseInfo.value?.expensePreset = preset
        simpleSaveEvent.setValueSafely(expenseInfo.value)
    }

    /**
     * The dates and preset are written with postValue, so a value set just before this call on the
     * main thread may not be visible here yet. For example, a SIMPLE expense without an end date
     * passes, but a RECURRING one fails.
     */
    fun validateAndSave() {
        var hasError = false
        if (expenseName.value.isNullOrEmpty()) {
            castToMutableLiveData(nameError).postValue(ResIds.empty_field_error)
            hasError = true
        } else {
            castToMutableLiveData(nameError).postValue(null)
        }

        if (startDate.value == null) {
            castToMutableLiveData(startDateError).postValue(ResIds.empty_field_error)
            hasError = true
        } else {
            castToMutableLiveData(startDateError).postValue(null)
        }
        // The end date is required only for recurring expenses.
        if (endDate.value == null && expenseType.value == ExpenseType.RECURRING) {
            castToMutableLiveData(endDateError).postValue(ResIds.empty_field_error)
            hasError = true
        } else {
            castToMutableLiveData(endDateError).postValue(null)
        }

        if (!hasError) {
            expenseInfo.value?.name = expenseName.value
            expenseInfo.value?.startDate = startDate.value
            expenseInfo.value?.endDate = endDate.value
            expenseInfo.value?.expensePreset = selectedPreset.value


            // With no preset, or the "default" preset, the balances come from the benefit; any
            // other preset supplies its own applicable balances.
            val balanceIds = when {
                selectedPreset.value != null -> {
                    when (selectedPreset.value?.id) {
                        "default" ->
                            BenefitUtils.collectBalanceIds(expenseInfo.value?.benefit)
                        else -> BenefitUtils.getApplicableBalances(selectedPreset.value)
                    }
                }
                else ->
                    BenefitUtils.collectBalanceIds(expenseInfo.value?.benefit)
            }
            expenseInfo.value?.applicableBalances = balanceIds

            // An empty result throws out of this method instead of setting an error field.
            if (balanceIds.isEmpty()) throw IllegalArgumentException("No balance available")
            // With exactly one balance, if the benefit has an expense category and there is no
            // preset or the "default" preset, the expense goes to recurringSaveEvent with that
            // balance. Otherwise it is created directly. For example, one balance and a preset
            // with id "gym" calls createExpense with isDefaultPreset false, so the preset id is
            // sent.
            if (balanceIds.size == 1) {
                val isDefaultPresetSelected = expenseInfo.value?.expensePreset?.id == "default"
                if (!expenseInfo.value?.benefit?.expenseCategory.isNullOrEmpty()) {

                    when {
                        expenseInfo.value?.expensePreset == null -> {
                            expenseInfo.value?.balanceId = balanceIds.first()
                            recurringSaveEvent.setValueSafely(expenseInfo.value)
                            return
                        }
                        expenseInfo.value?.expensePreset?.id == "default" -> {
                            expenseInfo.value?.balanceId = balanceIds.first()
                            recurringSaveEvent.setValueSafely(expenseInfo.value)
                            return
                        }
                    }
                }
                createExpense(
                    expenseInfo.value,
                    balanceIds.first(),
                    isDefaultPresetSelected
                )
            } else if (balanceIds.size > 1) {
                // Two or more balances are handed to the screen so the user can choose one.
                balanceChoiceEvent.setValueSafely(expenseInfo.value)
            }
        }
    }

    fun emitError() {
        errorEvent.fire()
    }

    /** The start date field opens the date picker, which the screen shows on errorEvent. */
    fun openStartDatePicker() = emitError()

    /** The start date field's hint: the period's start for a recurring expense, the date otherwise. */
    fun getSecondaryHint(context: Context, type: ExpenseType?) = getTypeHint(context, type)

    fun requestClose() {
        closeEvent.fire()
    }

    fun setEndDate(date: LocalDate) {
        castToMutableLiveData(endDate).postValue(date)
    }

    /**
     * Null becomes the empty string, which validateAndSave treats as a missing name.
     */
    fun setExpenseName(name: String?) {
        if (name != null) {
            expenseName.setValue(name)
        } else {
            expenseName.setValue("")
        }
    }

    fun setStartDate(date: LocalDate) {
        castToMutableLiveData(startDate).postValue(date)
    }

    fun setSelectedPreset(preset: ExpensePreset?) {
        castToMutableLiveData(selectedPreset).postValue(preset)
    }

    /**
     * True for no preset, a preset with an empty name, or the synthetic preset that loadPresets
     * appends.
     */
    fun isDefaultPreset(preset: ExpensePreset?): Boolean =
        preset == null || preset.name.isEmpty() || preset.id == "default"

    /**
     * The name is cleared at once, while the preset and dates are cleared through postValue and
     * change later.
     */
    fun reset() {
        castToMutableLiveData(selectedPreset).postValue(null)
        expenseName.setValue("")
        castToMutableLiveData(startDate).postValue(null)
        castToMutableLiveData(endDate).postValue(null)
    }

    /**
     * A missing id or name is sent as an empty string, and a missing start date becomes today. The
     * preset id is left out when the default preset was chosen. The result arrives through
     * BaseResultObserver, which shows a loader dialog.
     */
    private fun createExpense(
        expenseInfo: ExpenseInfo?,
        balanceId: String?,
        isDefaultPreset: Boolean
    ) {
        BackendManager.getInstance().expenseManager
            .createExpense(
                expenseInfo?.employeeId ?: "",
                expenseInfo?.name ?: "",
                null,
                expenseInfo?.benefitId ?: "",
                balanceId ?: "",
                spentAt = expenseInfo?.startDate ?: LocalDate.now(),
                date = expenseInfo?.endDate,
                category = expenseInfo?.category,
                null,
                if (isDefaultPreset) null else expenseInfo?.expensePreset?.id
            )
            .subscribe(object :
                BaseResultObserver<Expense?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(expense: Expense?) {
                    // The event is emitted only when both the employee id and the returned expense
                    // are present.
                    NotNullBlocks.ifAllNotNull(expenseInfo?.employeeId, expense)
                    { employeeId, expense -> expenseCreatedEvent.setValueSafely(Pair(employeeId, expense)) }
                }
            })
    }

    /**
     * Does nothing until expenseType is set. It maps SIMPLE to SINGLE and RECURRING to RECURRING,
     * flattens the presets of every returned merchant, sorts them by name and appends the
     * "default" preset. For example, merchants holding [B] and [A, C] give A, B, C, default.
     */
    fun loadPresets(context: Context, employeeId: String, benefitId: String) {
        expenseType.value?.let {
            val presetType = when (it) {
                ExpenseType.SIMPLE -> ExpensePresetType.SINGLE
                ExpenseType.RECURRING -> ExpensePresetType.RECURRING
            }
            BackendManager.getInstance().expenseManager
                .createExpenseFromPreset(
                    employeeId,
                    benefitId,
                    presetType
                )
                .subscribe(object : BaseResultObserver<List<MerchantExpensePreset>?>(
                    this,
                    LoaderType.LOADER_DIALOG
                ) {
                    override fun onSuccess(value: List<MerchantExpensePreset>?) {
                        value?.apply {

                            val newPresets = mutableListOf<ExpensePreset>()
                            this.forEach { preset ->
                                newPresets.addAll(preset.expensePresets)
                            }
                            val list = newPresets.toMutableList()
                            if (list.size > 1) {
                                list.sortWith(ExpensePresetNameComparator())
                            }
                            // The default preset is added after sorting so it always comes last,
                            // and only when real presets exist, so an empty result keeps
                            // hasPresets false.
                            if (list.isNotEmpty()) {
                                list.add(
                                    ExpensePreset(
                                        "default",
                                        context.getString(ResIds.expense_default_preset_name),
                                        null,
                                        null,
                                        ExpensePresetType.UNKNOWN,
                                        Money(0.0, ""),
                                        0,
                                        null,
                                        emptyList()
                                    )
                                )
                            }
                            presets.postValue(list)
                        }
                    }
                })
        }
    }

    companion object
}
