/*
 * Runs the backend calls of the card activation screen and reports their results through
 * callbacks. Each call subscribes a BaseResultObserver tied to this view model with a loader
 * dialog. fetchCurrentUser hands the loaded user to a lambda. activateCard routes success and
 * failure to the ActivationContract and keeps the returned card's id in activatedCardId.
 */
package com.garveno.paymentcardaccountmodule.fragment.cardactivation

import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.backendlibrary.network.errors.exceptions.CardAlreadyActivatedException
import com.garveno.backendlibrary.network.errors.exceptions.IncorrectLast4DigitException
import com.garveno.backendlibrary.network.errors.exceptions.MaxActivationAttemptException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.graphql.usecase.BaseResultObserver

class CardActivationViewModel : LoadingViewModel() {

    fun reset() {
    }

    interface ActivationContract {
        fun onIncorrectLast4Digit()
        fun onCardAlreadyActivated()
        fun onMaxAttemptsReached(maxActivationAttemptException: ApiErrorException?)
    }

    var cardId: String? = null
    val result = createSingleParamLiveData<String?>()
    var activatedCardId: String? = null

    fun fetchCurrentUser(callback: (Me) -> Unit, onError: () -> Unit) {
        BackendManager.lazyInstance.cardUserManager.getCurrentUser()
            .subscribe(object : BaseResultObserver<Me?>(this, LoaderType.LOADER_DIALOG) {
                // A null user reaches neither the callback nor onError.
                override fun onSuccess(t: Me?) {
                    handleUser(t)
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    // The base error handling runs before onError.
                    super.showErrors(errorsContainer)
                    onError()
                }

                fun handleUser(user: Me?) {
                    user?.let {
                        callback(it)
                    }
                }
            })
    }

    fun activateCard(
        employeeId: String,
        cardId: String,
        lastDigit: String,
        contract: ActivationContract
    ) {
        BackendManager.lazyInstance.cardUserManager.activateCard(employeeId, cardId, lastDigit)
            .subscribe(object : BaseResultObserver<Card?>(this, LoaderType.LOADER_DIALOG) {
                // Unlike fetchCurrentUser, this does not call super.showErrors, so the errors are
                // handed only to the contract here.
                override fun showErrors(errorsContainer: ErrorsContainer) {
                    // The checks run in order, so a container holding both exception types is
                    // reported as an incorrect last four digits.
                    if (errorsContainer.exceptions.any { it is IncorrectLast4DigitException }) {
                        contract.onIncorrectLast4Digit()
                    } else if (errorsContainer.exceptions.any { it is CardAlreadyActivatedException }) {
                        contract.onCardAlreadyActivated()
                    } else {
                        // Any other failure lands here, and the argument is null when the
                        // container holds no MaxActivationAttemptException.
                        contract.onMaxAttemptsReached(errorsContainer.exceptions.firstOrNull { it is MaxActivationAttemptException })
                    }
                }

                override fun onSuccess(t: Card?) {
                    handleCard(t)
                }

                // Success reports through onCardAlreadyActivated, the same callback as the
                // already-activated error, and activatedCardId becomes null if the card is null.
                fun handleCard(card: Card?) {
                    activatedCardId = card?.id
                    contract.onCardAlreadyActivated()
                }
            })
    }
}
