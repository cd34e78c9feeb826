/*
 * Holds the state of the add-expense form and sends the expense to the backend. The screen fills
 * nameField and calls setDate. submit validates both fields, writes the error text and visibility
 * values, and fires submitEvent only when neither error is shown. createExpense then sends a
 * creation request built mostly from the stored expenseInfo. It publishes a non-null result to
 * expenseLiveData or the first error to errorsLiveData.
 */
package app.expense.add

import ResIds.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.SubscriptionDataInput
import com.garveno.backendlibrary.models.daldevel.SubscriptionIdfmInput
import com.garveno.backendlibrary.models.daldevel.SubscriptionSource
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import org.joda.time.DateTime
import org.joda.time.LocalDate

class AddExpenseViewModel : LoadingViewModel() {

    var expenseInfo: ExpenseInfo? = null

    val datePickerEvent = UnitLiveEvent()
    val submitEvent = UnitLiveEvent()

    val expenseLiveData: LiveData<Expense?> = createSingleParamLiveData()
    val errorsLiveData: LiveData<Any?> = createSingleParamLiveData()

    val nameField = MutableLiveData<String>()
    val dateField: LiveData<DateTime> = MutableLiveData()

    val nameError: LiveData<Int?> = MutableLiveData()
    val nameErrorVisible: LiveData<Boolean> = MutableLiveData()

    val dateError: LiveData<Int?> = MutableLiveData()
    val dateErrorVisible: LiveData<Boolean> = MutableLiveData()

    // The events under the names the Navigo form screen observes: the date field's click opens the
    // date picker, a failed creation reports its first error.
    val showDatePicker: LiveData<Unit>
        get() = datePickerEvent

    val submitForm: LiveData<Unit>
        get() = submitEvent

    val expenseCreated: LiveData<Expense?>
        get() = expenseLiveData

    /**
     * The generic cast isn't checked at runtime, so a reader gets whatever was put into
     * errorsLiveData.
     */
    @Suppress("UNCHECKED_CAST")
    val apiError: LiveData<ApiErrorException>
        get() = errorsLiveData as LiveData<ApiErrorException>

    /**
     * The var expenseInfo already produces a JVM setter named setExpenseInfo, so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("applyExpenseInfo")
    fun setExpenseInfo(expenseInfo: ExpenseInfo?) {
        this.expenseInfo = expenseInfo
    }

    private fun clearDateError() {
        dateError.asMutable().value = null
        dateErrorVisible.asMutable().value = false
    }

    private fun clearNameError() {
        nameError.asMutable().value = null
        nameErrorVisible.asMutable().value = false
    }

    private fun showDateError() {
        dateError.asMutable().value = StringRes.dateErrorMessage
        dateErrorVisible.asMutable().value = true
    }

    private fun showNameError() {
        nameError.asMutable().value = StringRes.nameErrorMessage
        nameErrorVisible.asMutable().value = true
    }

    private fun validateInputs() {
        // Only null or "" fails here; a name of spaces such as "  " passes and clears the error.
        if (nameField.value.isNullOrEmpty()) {
            showNameError()
        } else {
            clearNameError()
        }

        if (dateField.value == null) {
            showDateError()
        } else {
            clearDateError()
        }
    }

    fun requestDatePicker() {
        // This only fires the event; opening the picker is left to whatever observes
        // showDatePicker.
        datePickerEvent.fire()
    }

    fun submit() {
        validateInputs()

        // validateInputs has just written these flags, so they reflect the current field values.
        if (nameErrorVisible.value == true || dateErrorVisible.value == true) return

        submitEvent.fire()
    }

    fun setDate(date: DateTime) {
        // postValue applies the date later on the main thread, so a submit in the same main-thread
        // task still sees the previous date.
        dateField.asMutable().postValue(date)
    }

    // Most values come from the stored expenseInfo; only the preset id comes from the argument.
    fun createExpense(externalId: String, birthDate: DateTime, expenseInfo: ExpenseInfo) {
        // With a null stored expenseInfo, the three ids become the text "null", the amount becomes
        // null and the name becomes "". The expense date is today's local date at the call, not
        // dateField.
        BackendManager.instance.expenseManager.createExpense(
            this.expenseInfo?.employeeId.toString(),
            this.expenseInfo?.expensePreset?.name ?: "",
            this.expenseInfo?.expensePreset?.amount,
            this.expenseInfo?.benefitId.toString(),
            this.expenseInfo?.balanceId.toString(),
            LocalDate.now(),
            null,
            null,
            SubscriptionDataInput(
                SubscriptionSource.IDFM,
                externalId,
                SubscriptionIdfmInput(birthDate)
            ),
            expenseInfo.expensePreset?.id
        ).subscribe(object : BaseResultObserver<Expense?>(this, LoaderType.LOADER_DIALOG) {
            override fun showErrors(errorsContainer: ErrorsContainer) {
                // Only the first exception is reported; an empty list goes to the default handling.
                if (errorsContainer.exceptions.isEmpty()) return super.showErrors(errorsContainer)
                errorsLiveData.invokeLiveData(errorsContainer.exceptions.first())
            }

            // A null result publishes nothing to expenseLiveData.
            override fun onSuccess(expense: Expense?) {
                if (expense != null) {
                    expenseLiveData.invokeLiveData(expense)
                }
            }
        })
    }
}
