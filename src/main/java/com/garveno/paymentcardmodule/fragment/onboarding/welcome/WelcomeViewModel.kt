/*
 * Holds the welcome screen's state. loadData requests benefits, the current user and payment
 * methods for an employee, zips them into one result, and bindResult publishes each part to
 * LiveData and decides whether onboarding may continue. The ObservableBoolean flags loading,
 * processing and error change only through their setters; the error path clears the first two and
 * raises error.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.welcome

import app.graphql.usecase.ApiResult
import app.graphql.usecase.BaseResultObserver

import app.loading.LoadingViewModel
import app.loading.LoaderType

import app.daldevel.ui.PaymentMethodUtils

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.PaymentMethod
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer

import app.network.ApiCall
import io.reactivex.Observable
import io.reactivex.functions.Function3

internal class WelcomeViewModel : LoadingViewModel() {

  interface Listener {}

  private var listener: Listener? = null

  fun setListener(listener: Listener?) {
    this.listener = listener
  }

  val employees = MutableLiveData<List<EmployeeBenefit>>()

  val user = MutableLiveData<Me>()

  val primaryPaymentMethod = MutableLiveData<PaymentMethod>()

  val loading = ObservableBoolean(false)

  val processing = ObservableBoolean(false)

  val error = ObservableBoolean(false)

  val card = MutableLiveData<Card>()

  val canContinue = MutableLiveData<Boolean>()

  fun setProcessing(processing: Boolean) {
    this.processing.set(processing)
  }

  override fun setLoading(loading: Boolean) {
    this.loading.set(loading)
  }

  fun setError(error: Boolean) {
    this.error.set(error)
  }

  fun loadData(employeeId: String) {
    val employees = BackendManager.instance.benefitManager.getBenefits(employeeId)
    val user = BackendManager.instance.cardUserManager.getCurrentUser()
    val paymentMethods = BackendManager.instance.paymentMethodManager.getPaymentMethods(employeeId)

    // zip waits for one emission from each of the three calls and merges them through
    // CombineSources into a single Triple, so onSuccess fires only once all three have answered.
    Observable.zip(employees as ApiCall<ApiResult>, user as ApiCall<ApiResult>, paymentMethods as ApiCall<ApiResult>, CombineSources).subscribe(
        object :
        BaseResultObserver<Triple<List<EmployeeBenefit>?, Me?, List<PaymentMethod?>?>?>(
            this, LoaderType.LOADER_DIALOG
            ) {
          override fun onSuccess(data: Triple<List<EmployeeBenefit>?, Me?, List<PaymentMethod?>?>?) {
            bindResult(data)
          }

          // Loading and processing are reset and error is raised before the base observer handles
          // the errors container.
          override fun showErrors(errorsContainer: ErrorsContainer) {
            setLoading(false)
            setProcessing(false)
            setError(true)
            super.showErrors(errorsContainer)
          }

        })
  }

  /**
   * A null Triple or a null part leaves the matching LiveData at its previous value rather than
   * clearing it.
   */
  private fun bindResult(data: Triple<List<EmployeeBenefit>?, Me?, List<PaymentMethod?>?>?) {
    data?.first?.let {
      this.employees.value = it
    }

    data?.second?.let {
      this.user.value = it
    }

    data?.third?.let {
      // firstOrNull yields null for an empty list or a null first entry, so primaryPaymentMethod
      // can be set to null here.
      this.primaryPaymentMethod.value = it.firstOrNull()
    }

    // The card is read from the cached profile in LoggedUserManager, not from the freshly fetched
    // user.
    LoggedUserManager.getMeProfile()?.currentCompany?.employee?.card?.let {
      this.card.value = it
    }

    // With no data, an empty list and a null config are passed, so canContinue is still set on
    // every successful load.
    val paymentMethods = data?.third?.mapNotNull { it } ?: emptyList()
    val paymentMethodConfig = data?.second?.currentCompany?.paymentMethodConfig

    val canContinue =  PaymentMethodUtils.isPaymentMethodAllowed(paymentMethods, paymentMethodConfig)

    this.canContinue.value = canContinue
  }

  // Merges the three results into one, concatenating their errors.
  private object CombineSources : Function3<
      ApiResult,
      ApiResult,
      ApiResult,
  ApiResult> {
    override fun apply(
        benefits: ApiResult,
        currentUser: ApiResult,
        methods: ApiResult
    ): ApiResult =
        ApiResult(
            Triple(
                benefits.data,
                currentUser.data,
                methods.data),
      benefits.exceptions + currentUser.exceptions + methods.exceptions)

  }
}
