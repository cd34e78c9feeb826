/*
 * Drives a card PIN screen. loadCardDetails picks the card and, only when it is ACTIVE, stores
 * employeeId and paymentProvider, which later calls depend on. validatePin checks the entered PIN
 * and exchanges it, with the profile email, for a token that is posted together with the provider.
 * requestEphemeralToken fetches a key for the employee, and decryptPan and decryptPin fetch
 * encrypted card data and post the decrypted results. Results reach the UI only through the
 * LiveData events, and request failures go through BaseResultObserver.
 */
package app.cardpin

import androidx.lifecycle.MutableLiveData
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.graphql.usecase.BaseResultObserver
import app.graphql.usecase.ApiResult
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.adyen.AdyenPinVersion
import com.garveno.backendlibrary.models.adyen.PaymentInstrumentInfo
import com.garveno.backendlibrary.models.daldevel.AdyenPublicKeyPurpose
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.EncryptedPan
import com.garveno.backendlibrary.models.daldevel.EncryptedPin
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.backendlibrary.network.errors.exceptions.AuthenticationFailedWPException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks
import adyen2.PaymentCrypto
import app.resources.StringResIds
import javax.crypto.SecretKey

class PinAuthenticationViewModel : LoadingViewModel() {
    /**
     * Starts empty, so hasPin is false and validatePin only sets the error until text is entered.
     */
    val pinInput = MutableLiveData("")

    val authFailedEvent = UnitLiveEvent()
    val successEvent = UnitLiveEvent()
    val cardInactiveEvent = createActionLiveData()
    /**
     * Holds StringResIds.NoPinReason while the PIN is empty and null otherwise; only
     * updatePinState sets it.
     */
    val loadingEvent = MutableLiveData<Int?>()
    val tokenResultEvent = SingleLiveEvent<Pair<String, PaymentProvider?>>()
    val ephemeralTokenEvent = createSingleParamLiveData<String>()
    val pinEncryptedEvent = createSingleParamLiveData<String>()
    val cardInfoEvent = createSingleParamLiveData<PaymentInstrumentInfo>()

    /**
     * Set only from the requestAdyenPublicKey result in requestEphemeralToken, so it stays null
     * until that call succeeds.
     */
    var token: String? = null
    var cardId: String? = null
    var selectedCard: Card? = null
    /**
     * employeeId and paymentProvider are filled by loadCardDetails only for an ACTIVE card. While
     * they are null, requestEphemeralToken does nothing and getToken never posts a result.
     */
    var employeeId: String? = null
    var paymentProvider: PaymentProvider? = null

    private fun getToken(email: String, providerTokenReference: String) {
        BackendManager.lazyInstance
            .authenticationManager
            .signUp(email, password = providerTokenReference)
            .subscribe(object : BaseResultObserver<String?>(this, LoaderType.LOADER_DIALOG) {
                // If an AuthenticationFailedWPException appears anywhere in the errors,
                // authFailedEvent fires and the default error display is skipped. Any other error
                // goes to the base handler.
                override fun showErrors(errorsContainer: ErrorsContainer) {
                    if (errorsContainer.exceptions.any { it is AuthenticationFailedWPException }) {
                        authFailedEvent.invokeLiveData()
                    } else {
                        super.showErrors(errorsContainer)
                    }
                }

                // The event fires only when the profile's employee id, the returned token and
                // paymentProvider are all non-null. The employee id is checked but not used. If
                // paymentProvider is still null, a successful call produces no event.
                override fun onSuccess(data: String?) {
                    NotNullBlocks.ifAllNotNull3(
                        LoggedUserManager.getMeProfile()?.currentCompany?.employee?.id,
                        data,
                        paymentProvider
                    ) { _, token, paymentProvider ->
                        tokenResultEvent.castToMutableLiveData().value = Pair(token, paymentProvider)
                    }
                }
            })
    }

    private fun hasPin() = !pinInput.value.isNullOrEmpty()

    // Shows an error message while no PIN has been entered.
    private fun updatePinState() {
        if (hasPin()) {
            loadingEvent.castToMutableLiveData().value = null
        } else {
            loadingEvent.castToMutableLiveData().value = StringResIds.NoPinReason
        }
    }

    /**
     * Does nothing while employeeId is null. On success, the fetched key is stored in token and
     * the caller's ephemeralToken is posted back unchanged, so token can be read when the event
     * arrives.
     */
    fun requestEphemeralToken(ephemeralToken: String, purpose: AdyenPublicKeyPurpose) {
        employeeId?.let { employeeId ->
            BackendManager.lazyInstance
                .cardUserManager
                .requestAdyenPublicKey(employeeId, purpose)
                .subscribe(object : BaseResultObserver<String?>(this, LoaderType.LOADER_FRAGMENT) {
                    override fun onSuccess(data: String?) {
                        token = data
                        ephemeralTokenEvent.postEvent(ephemeralToken)
                    }
                })
        }
    }

    fun checkPinOnFile() {
        // The PIN input is cleared before the request, whatever its outcome.
        postLiveDataValue(pinInput, "")
        BackendManager.lazyInstance
            .cardUserManager
            .fetchMe()
            .flatMap { data: ApiResult ->
                if (data.exceptions.isNotEmpty()) {
                    throw data.exceptions.first() as Throwable
                } else {
                    BackendManager.lazyInstance
                        .authenticationManager
                        .sendPasswordReset((data.data as Me).email ?: "")
                }
            }
            .subscribe(object : BaseResultObserver<Boolean?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(data: Boolean?) {
                    // successEvent fires only for true; a false or null result ends silently.
                    if (data == true) {
                        successEvent.invokeLiveData()
                    }
                }
            })
    }

    fun validatePin() {
        // updatePinState runs first, so the empty-PIN error is set or cleared on every attempt.
        updatePinState()
        if (hasPin()) {
            // Without a logged-in profile email, nothing is sent and no error is shown.
            NotNullBlocks.ifAllNotNull2(LoggedUserManager.getMeProfile()?.email, pinInput.value) { email, password ->
                getToken(email, password)
            }
        }
    }

    fun loadCardDetails() {
        BackendManager.lazyInstance
            .cardUserManager
            .fetchMe()
            .subscribe(object : BaseResultObserver<Me?>(this, LoaderType.LOADER_FRAGMENT) {
                override fun onSuccess(data: Me?) {
                    // Example: with cardId "c2" and cards c1 ACTIVE and c2 BLOCKED, c2 is found
                    // and cardInactiveEvent fires. Without a cardId, the employee's single card is
                    // used.
                    val card = if (cardId != null) {
                        data?.currentCompany?.employee?.cards?.find { it?.id == cardId }
                    } else {
                        data?.currentCompany?.employee?.card
                    }
                    // A missing card also counts as inactive, because a null status is not ACTIVE.
                    // The stored fields then keep their earlier values.
                    if (card?.status != CardStatus.ACTIVE) {
                        cardInactiveEvent.invokeLiveData()
                    } else {
                        selectedCard = card
                        employeeId = data?.currentCompany?.employeeId
                        paymentProvider = data?.currentCompany?.paymentProvider
                    }
                }
            })
    }

    fun decryptPan(
        cardId: String,
        employeeId: String,
        encryptedKey: String,
        ephemeralToken: String,
        aesKey: SecretKey
    ) {
        BackendManager.lazyInstance.cardUserManager.getEncryptedPan(cardId, employeeId, encryptedKey, ephemeralToken)
            .subscribe(object : BaseResultObserver<EncryptedPan?>(this, LoaderType.LOADER_FRAGMENT) {
                override fun onSuccess(data: EncryptedPan?) {
                    // A null response posts nothing. Otherwise the PAN is decrypted with the
                    // caller's aesKey, parsed, and posted with the requested cardId attached.
                    if (data != null) {
                        val paymentInstrumentInfo = PaymentCrypto.parsePaymentInstrument(
                            PaymentCrypto.decryptPan(aesKey, data)
                        )
                        cardInfoEvent.postEvent(
                            PaymentInstrumentInfo(
                                cardId,
                                paymentInstrumentInfo.pan,
                                paymentInstrumentInfo.expiration,
                                paymentInstrumentInfo.cvc,
                                paymentInstrumentInfo.service
                            )
                        )
                    }
                }
            })
    }

    fun decryptPin(
        cardId: String,
        employeeId: String,
        encryptedKey: String,
        ephemeralToken: String,
        aesKey: SecretKey
    ) {
        BackendManager.lazyInstance.cardUserManager.getEncryptedPin(cardId, employeeId, encryptedKey, ephemeralToken)
            .subscribe(object : BaseResultObserver<EncryptedPin?>(this, LoaderType.LOADER_FRAGMENT) {
                override fun onSuccess(data: EncryptedPin?) {
                    if (data != null) {
                        // The posted form depends on PaymentCrypto.getPinVersion. V1 posts the
                        // decrypted block as hex, and V2 posts derivePinCode's result for the same
                        // key and data.
                        when (PaymentCrypto.getPinVersion()) {
                            AdyenPinVersion.V1 -> pinEncryptedEvent.postEvent(
                                PaymentCrypto.toHexCode(PaymentCrypto.decryptPinBlock(aesKey, data))
                            )
                            AdyenPinVersion.V2 -> pinEncryptedEvent.postEvent(
                                PaymentCrypto.derivePinCode(aesKey, data)
                            )
                        }
                    }
                }
            })
    }
}
