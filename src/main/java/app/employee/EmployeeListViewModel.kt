/*
 * Fetches reward statements for the logged-in user's current company and publishes them as
 * LiveData, with a derived non-empty flag. Both error and success post a list, and a null result
 * becomes an empty list.
 */
package app.employee

import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.backendlibrary.models.daldevel.EmployeeRewardStatement as Employee

class EmployeeListViewModel : LoadingViewModel() {

    val employees = MutableLiveData<List<Employee>>()
    val hasEmployees = employees.map { it.hasEntries() }
    /**
     * Only ever posted false, and only when a load started with showLoader true completes.
     */
    val loading = SingleLiveEvent<Boolean>()

    private fun List<Employee>.hasEntries(): Boolean  {
        return isNotEmpty()
    }

    fun loadEmployees(showLoader: Boolean = false) {
        // Nothing is requested if the profile, company or employee id is missing. That id is what
        // fetchStatements receives.
        LoggedUserManager.getMeProfile()?.currentCompany?.employeeId?.let { companyID ->
            val loaderType =
                if (showLoader) null else LoaderType.LOADER_DIALOG

            BackendManager.getInstance().employeeManager.fetchStatements(companyID)
                .subscribe(object : BaseResultObserver<List<Employee>?>(this, loaderType) {

                    override fun showErrors(errorsContainer: ErrorsContainer) {
                        if (showLoader) {
                            loading.postValue(false)
                        }
                        employees.postValue(listOf())
                    }

                    override fun onSuccess(data: List<Employee>?) {
                        if (showLoader) {
                            loading.postValue(false)
                        }
                        employees.postValue(data ?: listOf())
                    }
                })
        }
    }

    fun refresh() {
        loadEmployees(true)
    }
}
