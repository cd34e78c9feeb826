package app.ui.debtOverview

import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager

class DebtOverviewFragment : LoadingViewModel() {
  private val employeesLiveData = MutableLiveData<List<*>>()

  val employees: MutableLiveData<List<*>>
    get() = employeesLiveData

  fun loadEmployees(employeeId: String) {
    // The observer gets this view model and LOADER_FRAGMENT, which tie the request to this
    // screen's loading state.
    BackendManager.lazyInstance.employeeManager.getListForEmployee(employeeId).subscribe(object : BaseResultObserver<List<*>>(this, LoaderType.LOADER_FRAGMENT) {
      override fun onSuccess(l : List<*>?) {
        onEmployeesLoaded(l)
      }
    })
  }

  /**
   * A null result leaves the previous list in place and notifies no observer.
   */
  private fun onEmployeesLoaded(employees: List<*>?) {
    if (employees != null) {
      this.employees.postValue(employees)
    }
  }
}
