/*
 * Loads and changes one expense for the detail screen and exposes the results through LiveData
 * fields that the screen observes. Each backend call subscribes a BaseResultObserver tied to this
 * view model and a loader type, and only non-null results are posted. cancelExpense and
 * stopExpense do nothing until expenseLiveData holds a value. uploadProof, cancel and stop send
 * the employeeId field, which stays empty until loadExpense sets it.
 */
package app.expense3

import androidx.lifecycle.MutableLiveData
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.graphql.usecase.BaseResultObserver

class ExpenseDetailViewModel : LoadingViewModel() {

    val expenseLiveData: MutableLiveData<Expense?> = MutableLiveData()
    val sepaLiveData: MutableLiveData<PaymentMethodSEPA?> = MutableLiveData()
    val completedLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val benefitLiveData: MutableLiveData<EmployeeBenefit?> = MutableLiveData()

    /**
     * This is set from the current user's company in loadExpense, and each call reads whatever
     * value it holds at that moment.
     */
    var employeeId: String = ""

    /**
     * A null benefit counts as having no payout feature.
     */
    fun hasPayoutFeature(benefit: EmployeeBenefit?) = benefit?.hasFeaturePayout() ?: false
    /**
     * Both checks return false while no expense is loaded.
     */
    fun isExpenseCancelable() = expenseLiveData.value?.isCancelable ?: false
    fun isExpenseStoppable() = expenseLiveData.value?.isStoppable ?: false

    fun uploadProof(expenseId: String, proofId: String, onResponse: (String) -> Unit) {
        BackendManager.getInstance().expenseManager.attachProof(expenseId, employeeId, proofId).subscribe(object :
            BaseResultObserver<String?>(this@ExpenseDetailViewModel, LoaderType.LOADER_DIALOG) {
            // A null result never reaches onResponse.
            override fun onSuccess(result: String?) { result?.let { onResponse.invoke(it) } }
        })
    }

    fun cancelExpense() { expenseLiveData.value?.let { expense ->
        BackendManager.getInstance().expenseManager.cancelExpense(expense.id, employeeId).subscribe(object :
            BaseResultObserver<Expense?>(this@ExpenseDetailViewModel, LoaderType.LOADER_DIALOG) {
            override fun onSuccess(result: Expense?) {
                result?.let { expenseLiveData.postValue(it) }

                // This is posted even when the returned expense is null, so completion is
                // signalled whenever onSuccess runs.
                completedLiveData.postValue(true)
            }
        })
    } }

    fun stopExpense() { expenseLiveData.value?.let { expense ->
        BackendManager.getInstance().expenseManager.stopExpense(expense.id, employeeId).subscribe(object :
            BaseResultObserver<Expense?>(this@ExpenseDetailViewModel, LoaderType.LOADER_DIALOG) {
            override fun onSuccess(result: Expense?) {
                result?.let { expenseLiveData.postValue(it) }

                completedLiveData.postValue(true)
            }
        })
    } }

    /**
     * Uses the employeeId passed in, not the field that loadExpense sets.
     */
    fun loadBenefit(employeeId: String, benefitId: String) {
        BackendManager.getInstance().benefitManager.getBenefit(benefitId, employeeId).subscribe(object :
            BaseResultObserver<EmployeeBenefit?>(this@ExpenseDetailViewModel, LoaderType.LOADER_DIALOG) {
            override fun onSuccess(result: EmployeeBenefit?) {
                result?.let { castToMutableLiveData(benefitLiveData).postValue(it) }
            }
        })
    }

    fun loadExpense(id: String, onError: () -> Unit) {
        BackendManager.getInstance().cardUserManager.fetchCurrentUser()
            .flatMap { response ->
                if (response.errors.isNotEmpty()) {
                    // A user response that carries errors aborts the chain before the expense
                    // request is made, so the error goes to the subscribed observer instead.
                    throw response.errors.first()
                }
                // A user without a current company gives an empty employeeId, and that empty value
                // is both stored and sent with the expense request.
                response.data.currentCompany?.employeeId.orEmpty().apply {
                    employeeId = this
                }.let { userEmployeeId ->
                    return@flatMap BackendManager.getInstance().operationManager.getExpense(userEmployeeId, id)
                }

            }
            .subscribe(object : BaseResultObserver<Expense?>(this@ExpenseDetailViewModel, LoaderType.LOADER_FRAGMENT) {
                override fun onSuccess(result: Expense?) {
                    result?.let { expenseLiveData.postValue(it) }
                }
                override fun showErrors(errorsContainer: ErrorsContainer) {
                    super.showErrors(errorsContainer)

                    onError()
                }
            })
    }

    fun loadPaymentMethod(employeeId: String) {
        BackendManager.getInstance().paymentMethodManager.getPaymentMethods(employeeId).subscribe(object :
            BaseResultObserver<List<*>?>(this@ExpenseDetailViewModel, LoaderType.LOADER_DIALOG) {
            override fun onSuccess(result: List<*>?) {
                // The first SEPA entry wins: for a list [card, SEPA A, SEPA B], SEPA A is posted.
                // If no entry is SEPA, nothing is posted and sepaLiveData keeps its previous
                // value.
                val paymentMethodSEPA = result?.filterIsInstance(PaymentMethodSEPA::class.java)?.firstOrNull()

                if (paymentMethodSEPA != null) castToMutableLiveData(sepaLiveData).postValue(paymentMethodSEPA)
            }
        })
    }

    // The names the detail layout's binding reads
    fun getPaymentMethod() = sepaLiveData
    fun getBenefit() = benefitLiveData
    fun isBenefitEnabled(benefit: EmployeeBenefit?) = hasPayoutFeature(benefit)
}
