/*
 * Holds the ExpenseInfo, its benefit and its applicable balances as LiveData and creates an
 * expense from them through the backend expense gateway. updateFromExpenseInfo fills the LiveData
 * that submitExpense reads back, so it should run first; otherwise the request is built from empty
 * ids and today's date. On success, submitExpense emits the employee id paired with the created
 * expense through eventChannel.
 */
package app.expense

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.gateway.ExpenseGateway
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.EmployeeBalanceInterface
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import org.joda.time.LocalDate

class ExpenseViewModel : LoadingViewModel() {
    val eventChannel = SingleLiveEvent<Pair<String, Expense>>()
    /**
     * Exposed as read-only LiveData but created as MutableLiveData, which castToMutableLiveData
     * needs so this class can still write them.
     */
    val benefitLiveData: LiveData<EmployeeBenefit> = MutableLiveData()
    val expenseInfoLiveData: LiveData<ExpenseInfo> = MutableLiveData()
    val balancesLiveData: LiveData<List<String>> = MutableLiveData()

    fun updateFromExpenseInfo(expInfo: ExpenseInfo) {
        // postValue applies the values later on the main thread, so reading
        // expenseInfoLiveData.value straight after this call can still return the old value.
        balancesLiveData.castToMutableLiveData().postValue(expInfo.applicableBalances)
        benefitLiveData.castToMutableLiveData().postValue(expInfo.benefit)
        expenseInfoLiveData.castToMutableLiveData().postValue(expInfo)
    }

    fun submitExpense(balanceId: String, employeeBenefit: EmployeeBenefit) {
        val expenseGateway: ExpenseGateway = BackendManager.getLazyInstance().expenseManager
        val employeeId: String = expenseInfoLiveData.value?.employeeId ?: ""
        val name: String = expenseInfoLiveData.value?.name ?: ""
        val benefitId: String = expenseInfoLiveData.value?.benefitId ?: ""
        // Without an ExpenseInfo the start date falls back to today, while the end date stays
        // null.
        val startDate: LocalDate =
            expenseInfoLiveData.value?.startDate ?: LocalDate.now()
        val endDate = expenseInfoLiveData.value?.endDate

        expenseGateway.createExpense(
            employeeId,
            name,
            null,
            benefitId,
            balanceId,
            startDate,
            endDate,
            null
        ).subscribe(object : BaseResultObserver<Expense>(this, LoaderType.LOADER_DIALOG) {
            override fun onSuccess(expense: Expense) {
                onExpenseCreated(expense)
            }

            private fun onExpenseCreated(expense: Expense) {
                // Reads employeeId again when the request succeeds and emits only if it is
                // non-null, so a request sent with the empty-string fallback produces no event.
                NotNullBlocks
                    .ifAllNotNull2(expenseInfoLiveData.value?.employeeId, expense) { employeeId, expense ->
                        eventChannel.setValueSafely(Pair(employeeId, expense))
                    }
            }
        })
    }
}
