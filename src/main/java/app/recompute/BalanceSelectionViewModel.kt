package app.recompute

import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager

class BalanceSelectionViewModel : LoadingViewModel() {
    var selectedBalanceId: String? = null
    val clearTrigger = createActionLiveData()
    val balances = createLoadingState()
    val applicableBalances = createLoadingState()
    val selectedBalance = createLoadingState()

    fun selectBalance(balanceId: String) {
        castToMutableLiveData(selectedBalance).n(balanceId)
    }

    fun loadBalances() {
        // Balances are requested only when a profile, a current company and an employee id are all
        // present; otherwise nothing is sent and balances keeps its last value.
        val meProfile = LoggedUserManager.getMeProfile()
        if (meProfile != null) {
            val currentCompany = meProfile.currentCompany
            if (currentCompany != null) {
                val employeeId = currentCompany.employeeId
                if (employeeId != null) {
                    BackendManager.getLazyInstance().getBenefitManager().getBalances(employeeId)
                        .subscribe(object : BaseResultObserver<List<*>?>(this@BalanceSelectionViewModel, LoaderType.LOADER_DIALOG) {
                            override fun g(result: List<*>?) {
                                castToMutableLiveData(balances).n(result)
                            }
                        })
                }
            }
        }
    }

    fun clearSelection() {
        // clearTrigger carries no value; observers react to the event alone.
        postLiveDataValue(clearTrigger)
    }

    fun setApplicableBalances(paramApplicableBalances: List<*>) {
        castToMutableLiveData(applicableBalances).n(paramApplicableBalances)
    }
}
