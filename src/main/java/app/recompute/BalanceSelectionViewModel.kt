/*
 * Keeps the state of a balance picker: the employee's balances loaded from the backend, the
 * balances that apply, the chosen balance id and a clear action. loadBalances reads the employee
 * id from the logged-in profile and does nothing when the profile, company or id is missing.
 * Otherwise it posts the backend result to balances, passing LoaderType.LOADER_DIALOG to the
 * observer.
 */
package app.recompute

import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit

class BalanceSelectionViewModel : LoadingViewModel() {
    var selectedBalanceId: String? = null
    val clearTrigger = createActionLiveData()
    val balances = createLoadingState<List<EmployeeBenefit>>()
    val applicableBalances = createLoadingState<List<*>>()
    val selectedBalance = createLoadingState<String>()

    /**
     * Uses postValue rather than setting the value directly, so observers get the id on the main
     * thread and callers may be on any thread.
     */
    fun selectBalance(balanceId: String) {
        castToMutableLiveData(selectedBalance).postValue(balanceId)
    }

    fun loadBalances() {
        val meProfile = LoggedUserManager.getMeProfile()
        if (meProfile != null) {
            val currentCompany = meProfile.currentCompany
            if (currentCompany != null) {
                val employeeId = currentCompany.employeeId
                if (employeeId != null) {
                    // A null result from getBalances is posted as it is, so observers of balances
                    // must handle null.
                    BackendManager.getLazyInstance().benefitManager.getBalances(employeeId)
                        .subscribe(object : BaseResultObserver<List<EmployeeBenefit>?>(this@BalanceSelectionViewModel, LoaderType.LOADER_DIALOG) {
                            override fun onSuccess(result: List<EmployeeBenefit>?) {
                                castToMutableLiveData(balances).postValue(result)
                            }
                        })
                }
            }
        }
    }

    fun clearSelection() {
        invokeAction(clearTrigger)
    }

    /**
     * Only stores the given list for observers; nothing here filters balances against it.
     */
    fun setApplicableBalances(paramApplicableBalances: List<*>) {
        castToMutableLiveData(applicableBalances).postValue(paramApplicableBalances)
    }
}
