/*
 * Turns the current employee and chosen benefit into an ExpenseInfo and emits it as a one-shot
 * event on either recurringExpenses or simpleExpenses. setEmployee must run first: until then
 * selectedBenefit is null, and both add calls do nothing.
 */
package app.expense6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lifecycle.SingleLiveEvent
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import com.garveno.paymentcardmodule.fragment.expense.ExpenseType

class ExpenseViewModel : LoadingViewModel() {

    val simpleExpenses = SingleLiveEvent<ExpenseInfo>()
    val recurringExpenses = SingleLiveEvent<ExpenseInfo>()

    /**
     * Exposed as read-only LiveData but backed by MutableLiveData, which is why setEmployee can
     * write to it through castToMutableLiveData.
     */
    private val employeeIdData: LiveData<String> = MutableLiveData()
    private var selectedBenefit: EmployeeBenefit? = null

    private fun createExpense(
        type: ExpenseType,
        benefit: EmployeeBenefit
    ) {
        // employeeId is read from the LiveData at this moment, so it is null if no employee has
        // been set.
        val expenseInfo = ExpenseInfo(
            employeeId = employeeIdData.value,
            benefitId = benefit.id,
            benefit = benefit,
            expenseType = type
        )
        when (type) {
            // Only RECURRING goes to recurringExpenses; SIMPLE and any other type go to
            // simpleExpenses.
            ExpenseType.RECURRING -> recurringExpenses.setValueSafely(expenseInfo)
            else -> simpleExpenses.setValueSafely(expenseInfo)
        }
    }

    fun setEmployee(empId: String, employeeBenefit: EmployeeBenefit) {
        selectedBenefit = employeeBenefit
        // setValue is synchronous, so this call has to run on the main thread.
        employeeIdData.castToMutableLiveData().setValue(empId)
    }

    fun addRecurringExpense() {
        selectedBenefit?.let {
            createExpense(ExpenseType.RECURRING, it)
        }
    }

    fun addSimpleExpense() {
        selectedBenefit?.let {
            createExpense(ExpenseType.SIMPLE, it)
        }
    }
}
