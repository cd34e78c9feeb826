/*
 * Loads and saves the logged-in user's payment providers through BackendManager and exposes them
 * as LiveData. Both saveCard and loadProviders read the employee from LoggedUserManager's current
 * profile and stop early when the needed id is missing. A save result is written to cardsLiveData
 * through ProvidersLoadCallback. loadProviders writes providersLiveData and tells an optional
 * callback whether the list changed.
 */
package app.paymentmethods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.ui.animation.setValueChained
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks

class PaymentMethodsViewModel : LoadingViewModel() {

    /**
     * Created by the base class and written only through liveDataOf, both by
     * ProvidersLoadCallback's success path and by its error path.
     */
    var cardsLiveData: LiveData<List<PaymentProvider>> = createLoadingState()

    /**
     * Starts as an empty list rather than null, so the first load is compared against an empty
     * list.
     */
    val providersLiveData: MutableLiveData<List<PaymentProvider>> = MutableLiveData<List<PaymentProvider>>().setValueChained(listOf())

    var selectedCard: Card? = null

    var canAddCard = false

    var processing = false
    var hasLoaded = false

    fun saveCard(){
        val currentUser = LoggedUserManager.getMeProfile()
        // Saving is skipped entirely for companies backed by STRIPE.
        if (currentUser?.currentCompany?.paymentProvider == PaymentProvider.STRIPE){
            return
        }
        val employeeId: String? = currentUser?.currentCompany?.employeeId
        val cardId: String? = currentUser?.currentCompany?.employee?.card?.id

        NotNullBlocks.ifAllNotNull(employeeId, cardId) { employeeId, cardId ->
            processing = true
            // The result goes to cardsLiveData through ProvidersLoadCallback, not to
            // providersLiveData.
            BackendManager.getLazyInstance().paymentMethodManager.saveCard(employeeId, cardId).subscribe(ProvidersLoadCallback(this))
        }
    }

    fun loadProviders(postAction: ((isChanged: Boolean) -> Unit)? = null){
        val currentUser = LoggedUserManager.getMeProfile()
        val employeeId: String? = currentUser?.currentCompany?.employeeId

        // Without an employee id no request is made and postAction is never invoked.
        if (employeeId == null) return

        BackendManager.getLazyInstance().operationManager.getPaymentProviders(employeeId).subscribe(object : BaseResultObserver<List<PaymentProvider>?>(this, LoaderType.NO_RESOLUTION) {
            override fun onSuccess(list: List<PaymentProvider>?){
                var isChanged: Boolean = false;
                // A change is reported only when a previous value exists and differs by list
                // equality. For example, an old [] and a new [STRIPE] gives true, while the same
                // list twice gives false.
                if (providersLiveData.value != null && providersLiveData.value != list) isChanged = true
                // The value is set before postAction runs, so the callback sees the new list.
                liveDataOf(providersLiveData).setValue(list)
                postAction?.invoke(isChanged)
            }
        })
    }

    class ProvidersLoadCallback(private val viewModel: PaymentMethodsViewModel) : BaseResultObserver<List<PaymentProvider>?>(){
        override fun onSuccess(list: List<PaymentProvider>?){
            viewModel.liveDataOf(viewModel.cardsLiveData).setValue(list)
        }

        /**
         * On error, the payload is cast to a provider list and still written, so cardsLiveData
         * observers are notified on failure too.
         */
        override fun handleErrors(errorsContainer: ErrorsContainer, list: Any?){
            super.handleErrors(errorsContainer, list)
            viewModel.liveDataOf(viewModel.cardsLiveData).setValue(list as List<PaymentProvider>?)
        }
    }

}
