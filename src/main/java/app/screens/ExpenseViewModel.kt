/*
 * Loads the data behind an expense screen from the backend and hands it to the UI through
 * callbacks and LiveData. Each request subscribes with a BaseResultObserver given this view model
 * and a loader type, and callbacks run only on success with non-null data. withEmployeeId caches
 * the employee id from the first successful profile fetch. loadTransaction chains profile,
 * transaction and benefit requests, publishing the transaction and the benefit through LiveData.
 */
package app.screens

import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.loading.LoadingViewModel
import app.loading.LoaderType
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.PaymentMethod
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer

class ExpenseViewModel : LoadingViewModel() {

    /**
     * Null until withEmployeeId succeeds once; later calls reuse it without a network request.
     */
    private var employeeId: String? = null

    val transactionLiveData = MutableLiveData<Transaction>()
    val benefitLiveData = MutableLiveData<EmployeeBenefit>()

    val loadingLiveData = MutableLiveData<Boolean>()


    fun withEmployeeId(onResult: (String) -> Unit) {
        // Returns right after the callback so that no second request is started.
        employeeId?.let { cached -> onResult(cached); return }
        BackendManager.getLazyInstance()
            .cardUserManager
            .fetchMe()
            .subscribe(object : BaseResultObserver<Any?>(this, LoaderType.LOADER_FRAGMENT) {
                override fun onSuccess(data: Any?) {
                    // A missing profile, company or employee id ends here silently: the cache
                    // stays empty and onResult is not called.
                    val id = (data as Me?)?.currentCompany?.employeeId ?: return
                    employeeId = id
                    onResult(id)
                }
            })
    }

    /**
     * A null result list skips onResult; null entries inside the list are passed through.
     */
    fun fetchPaymentMethods(employeeId: String, onResult: (List<PaymentMethod?>) -> Unit) {
        BackendManager.getLazyInstance()
            .paymentMethodManager
            .fetchPaymentMethods(employeeId)
            .subscribe(object : BaseResultObserver<Any?>(this, LoaderType.LOADER_FRAGMENT) {
                override fun onSuccess(data: Any?) {
                    (data as List<PaymentMethod?>?)?.let(onResult)
                }
            })
    }

    fun loadCard(onResult: (Card) -> Unit) {
        BackendManager.getLazyInstance()
            .cardUserManager
            .fetchMe()
            .subscribe(object : BaseResultObserver<Any?>(this, LoaderType.LOADER_FRAGMENT) {
                // The profile is fetched again on every call, and onResult runs only when the
                // employee has a card.
                override fun onSuccess(data: Any?) {
                    val card = (data as Me?)?.currentCompany?.employee?.card ?: return
                    onResult(card)
                }
            })
    }

    // Loads the employee, then the transaction, then the benefit it belongs to.
    fun loadTransaction(transactionId: String, onError: () -> Unit) {
        BackendManager.getLazyInstance()
            .cardUserManager
            .fetchMe()
            .flatMap { meResult ->
                if (meResult.errors.isNotEmpty()) throw meResult.errors.first()
                // A missing employee id becomes an empty string, so the transaction request is
                // still sent.
                val employeeId = (meResult.data as Me).currentCompany?.employeeId.orEmpty()
                BackendManager.getLazyInstance()
                    .operationManager
                    .fetchTransaction(employeeId, transactionId)
            }
            .flatMap { txResult ->
                if (txResult.hasErrors()) { onError(); throw txResult.errors.first() }
                // postValue can be called from any thread, and this step runs inside the Rx chain.
                transactionLiveData.postValue(txResult.data as Transaction?)
                // The employee id for the benefit call comes from the logged-in profile, not from
                // the fetch at the start of the chain. A missing id, or a transaction without
                // benefitShort, sends an empty string.
                val employeeId = LoggedUserManager.getMeProfile()
                    ?.currentCompany?.employeeId
                BackendManager.getLazyInstance().benefitManager
                    .enrollInBenefit(
                        (txResult.data as Transaction).benefitShort?.id.orEmpty(),
                        employeeId.orEmpty()
                    )
            }
            .subscribe(object : BaseResultObserver<Any?>(this, LoaderType.LOADER_FRAGMENT) {
                override fun onSuccess(data: Any?) {
                    (data as EmployeeBenefit?)?.let { setBenefit(it) }
                }

                // Errors reported to the observer also trigger onError after the default handling.
                override fun showErrors(errorsContainer: ErrorsContainer) {
                    super.showErrors(errorsContainer)
                    onError()
                }
            })
    }

    fun fetchExpenseProof(expenseId: String, documentId: String, onResult: (String?) -> Unit) {
        // Without an employee id in the logged-in profile, no request is made and onResult is
        // never called; the employee id is sent as the order key.
        val orderKey = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId ?: return
        BackendManager.getLazyInstance().expenseManager
            .fetchProof(expenseId, orderKey, documentId)
            .subscribe(object : BaseResultObserver<Any?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(data: Any?) {
                    (data as String?)?.let(onResult)
                }
            })
    }

    override fun setLoading(isLoading: Boolean) {
        // setValue updates at once and must run on the main thread, unlike setDialogLoading, which
        // posts.
        castToMutableLiveData(loadingLiveData).setValue(isLoading)
    }

    fun setBenefit(benefit: EmployeeBenefit) {
        castToMutableLiveData(benefitLiveData).postValue(benefit)
    }
    fun setDialogLoading(it: Boolean){
        castToMutableLiveData(loadingLiveData).postValue(it)
    }
}
