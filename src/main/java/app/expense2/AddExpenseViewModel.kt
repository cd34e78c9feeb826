package app.expense2

import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.M_2
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.ExpenseCategory
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import org.joda.time.LocalDate

class AddExpenseViewModel : LoadingViewModel() {
  private val savedEvent = SingleLiveEvent<Pair<String, Expense>>()
  val savedEventLiveData: SingleLiveEvent<Pair<String, Expense>>
    get() = savedEvent

  /**
   * Exposed as read-only LiveData. updateExpenseInfo casts each one back to mutable to write it.
   */
  val benefitLiveData: LiveData<EmployeeBenefit> = M_2<EmployeeBenefit>()
  val expenseInfoLiveData: LiveData<ExpenseInfo> = M_2<ExpenseInfo>()

  fun updateExpenseInfo(expInfo: ExpenseInfo) {
    benefitLiveData.castToMutableLiveData().n(expInfo.benefit)
    expenseInfoLiveData.castToMutableLiveData().n(expInfo)
  }

  fun submitExpense(
    category: ExpenseCategory,
    employeeBenefit: EmployeeBenefit
  ) {
    // Any field absent from expenseInfo falls back to an empty string, or to today for startDate.
    // endDate stays null.
    BackendManager.lazyInstance.expenseManager.createExpense(
        employeeId = (expenseInfoLiveData.value)?.let { it.employeeId } ?: "",
        title = (expenseInfoLiveData.value)?.let { it.name } ?: "",
        description = null,
        benefitId = (expenseInfoLiveData.value)?.let { it.benefitId } ?: "",
        balanceId = (expenseInfoLiveData.value)?.let { it.balanceId } ?: "",
        startDate = (expenseInfoLiveData.value)?.let { it.startDate } ?: LocalDate.now(),
        endDate = (expenseInfoLiveData.value)?.let { it.endDate },
        expenseCategory = category
    ).subscribe(object: BaseResultObserver<Expense>(this, LoaderType.LOADER_DIALOG) {
      override fun onSuccess(data: Expense) {
        // Nothing is emitted unless an employee id is still known and the result is non-null. The
        // event pairs that id with the created expense.
        NotNullBlocks.ifAllNotNull2((expenseInfoLiveData.value)?.let { it.employeeId }, data) { employeeId, expense ->
          savedEventLiveData.setValueSafely(Pair(employeeId, expense))
        }
      }
    })
  }
}
