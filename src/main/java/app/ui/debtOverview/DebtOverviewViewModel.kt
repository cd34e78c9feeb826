/*
 * Loads an employee's charges from the backend and publishes them through LiveData. The observer
 * is given this view model and LOADER_FRAGMENT, and on success it hands the list to
 * onEmployeesLoaded.
 */
package app.ui.debtOverview

import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Charge

class DebtOverviewViewModel : LoadingViewModel() {
  private val employeesLiveData = MutableLiveData<List<Charge>>()

  val employees: MutableLiveData<List<Charge>>
    get() = employeesLiveData

  fun loadEmployees(employeeId: String) {
    // Each call starts a new subscription, so repeated calls can each post a result.
    BackendManager.getLazyInstance().employeeManager.getEmployeeCharges(employeeId).subscribe(object : BaseResultObserver<List<Charge>?>(this, LoaderType.LOADER_FRAGMENT) {
      override fun onSuccess(l : List<Charge>?) {
        onEmployeesLoaded(l)
      }
    })
  }

  private fun onEmployeesLoaded(employees: List<Charge>?) {
    // A null result leaves the previous value in place. postValue allows the update from a
    // background thread.
    if (employees != null) {
      this.employees.postValue(employees)
    }
  }
}
