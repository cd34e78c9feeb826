/*
 * Keeps the expense being added and sends it to the backend. updateExpenseInfo posts the info and
 * its benefit to two LiveData. submitExpense later reads expenseInfoLiveData.value to fill the
 * create request, so the info must already be delivered before a submit. On success the employee
 * id and the created expense go out once through savedEvent, while the observer shows a loading
 * dialog during the call.
 */
package app.expense2

import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.ExpenseCategory
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import org.joda.time.LocalDate

class AddExpenseViewModel : LoadingViewModel() {
  /**
   * Each save is delivered to observers as a single event, so a screen rotation does not replay
   * it.
   */
  private val savedEvent = SingleLiveEvent<Pair<String, Expense>>()
  val savedEventLiveData: SingleLiveEvent<Pair<String, Expense>>
    get() = savedEvent

  /**
   * This is exposed as read-only LiveData, and only this class writes to it, by casting it back to
   * mutable.
   */
  val benefitLiveData: LiveData<EmployeeBenefit> = MutableLiveData<EmployeeBenefit>()
  val expenseInfoLiveData: LiveData<ExpenseInfo> = MutableLiveData<ExpenseInfo>()

  fun updateExpenseInfo(expInfo: ExpenseInfo) {
    // postValue delivers later on the main thread, so a value read right after this call may still
    // be the old one.
    benefitLiveData.castToMutableLiveData().postValue(expInfo.benefit)
    expenseInfoLiveData.castToMutableLiveData().postValue(expInfo)
  }

  fun submitExpense(
    category: ExpenseCategory,
    employeeBenefit: EmployeeBenefit
  ) {
    // With no info set, the ids and name are sent as empty strings and spentAt as today; amount is
    // always sent as null.
    BackendManager.lazyInstance.expenseManager.createExpense(
        employeeId = (expenseInfoLiveData.value)?.let { it.employeeId } ?: "",
        name = (expenseInfoLiveData.value)?.let { it.name } ?: "",
        amount = null,
        benefitId = (expenseInfoLiveData.value)?.let { it.benefitId } ?: "",
        balanceId = (expenseInfoLiveData.value)?.let { it.balanceId } ?: "",
        spentAt = (expenseInfoLiveData.value)?.let { it.startDate } ?: LocalDate.now(),
        date = (expenseInfoLiveData.value)?.let { it.endDate },
        category = category
    ).subscribe(object: BaseResultObserver<Expense>(this, LoaderType.LOADER_DIALOG) {
      override fun onSuccess(data: Expense) {
        // The event fires only when both the employee id and the returned expense are non-null.
        NotNullBlocks.ifAllNotNull2((expenseInfoLiveData.value)?.let { it.employeeId }, data) { employeeId, expense ->
          savedEventLiveData.setValueSafely(Pair(employeeId, expense))
        }
      }
    })
  }
}
