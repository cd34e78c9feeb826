/*
 * Loads a refund, its benefit and its transaction into LiveData for a detail screen. loadBenefit
 * chains three calls: it fetches the current user, then fetches the refund for that user's
 * employee id, then runs RefundResponseMapper. The mapper publishes the refund and calls
 * enrollInBenefit, and the benefit that finally arrives goes to benefitLiveData. loadTransaction
 * is a separate call for the transaction behind a refund. Both calls subscribe through
 * BaseResultObserver with the fragment loader type, bound to this view model.
 */
package app.refund

import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.ApiResultOf as ApiResult
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import app.reactive.Completion

class RefundDetailViewModel : LoadingViewModel() {
    /**
     * Written by loadBenefit from the fetched user's current company. It holds an empty string
     * when that company or its employee id is missing.
     */
    var employeeId: String? = null

    val refundLiveData = MutableLiveData<Refund>()

    val transactionLiveData = MutableLiveData<Transaction>()

    val benefitLiveData = MutableLiveData<EmployeeBenefit>()

    /**
     * Used as a flatMap step. On an errored result it calls onError first and then throws the
     * first error, so the stream fails. On success it stores the refund and returns the
     * enrollInBenefit call for the refund's benefit.
     */
    class RefundResponseMapper(
        private val onError: () -> Unit,
        private val viewModel: RefundDetailViewModel
    ) : (ApiResult<Refund>) -> Completion {
        override fun invoke(refund: ApiResult<Refund>): Completion {
            if (refund.hasErrors()) {
                onError()
                throw refund.errors.first()
            } else {
                val refund2 = refund.data
                viewModel.refundLiveData.value = refund2
                // This employee id comes from LoggedUserManager's cached profile, not from the
                // user just fetched in loadBenefit. A null benefit id or employee id is sent as an
                // empty string.
                val empId = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId
                val benefitId = refund2.benefitId
                val enroll = BackendManager.instance
                    .benefitManager
                    .enrollInBenefit(benefitId ?: "", empId ?: "")

                return enroll
            }
        }

    }

    fun loadBenefit(refundId: String, onError: () -> Unit) {
        BackendManager.instance.cardUserManager
            .fetchCurrentUser()
            .flatMap { responseMe: ApiResult<Me> ->
                if (responseMe.errors.isNotEmpty()) {
                    // Throwing inside flatMap ends the chain with the first error before any
                    // refund request is made.
                    throw responseMe.errors.first()
                } else {
                    val me = responseMe.data
                    val empId = me.currentCompany?.employeeId ?: ""

                    // Stored before the refund request, so employeeId stays set even if that
                    // request fails.
                    employeeId = empId

                    BackendManager.instance.operationManager
                        .getRefund(empId, refundId)
                }
            }.flatMap(RefundResponseMapper(onError, this))
            .subscribe(object : BaseResultObserver<EmployeeBenefit?>(this, LoaderType.LOADER_FRAGMENT) {
                // Keeps the base error display and also notifies the caller through onError.
                override fun showErrors(container: ErrorsContainer) {
                    super.showErrors(container)
                    onError()
                }

                override fun onSuccess(response: EmployeeBenefit?) {
                    // A null benefit is ignored and leaves benefitLiveData unchanged.
                    response?.let { handleBenefit(it) }
                }

                private fun handleBenefit(response: EmployeeBenefit) {
                    benefitLiveData.value = response
                }
            })
    }

    /**
     * Requests the transaction by refund.transactionId. A null response leaves transactionLiveData
     * unchanged, and this method has no caller error hook.
     */
    fun loadTransaction(employeeId: String, refund: Refund) {
        BackendManager.instance
            .operationManager
            .getTransaction(employeeId, refund.transactionId)
            .subscribe(object : BaseResultObserver<Transaction?>(this, LoaderType.LOADER_FRAGMENT) {

                override fun onSuccess(response: Transaction?) {
                    response?.let { handleTransaction(response) }
                }

                private fun handleTransaction(response: Transaction) {
                    transactionLiveData.value = response
                }
            })
    }
}
