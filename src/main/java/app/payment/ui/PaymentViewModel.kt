/*
 * Adds payment methods for the logged-in employee and reports each outcome through LiveData or
 * callbacks. addCard reads the saved Me profile and branches on the company's payment provider.
 * For Adyen it encrypts the card and posts it, then publishes cardResult. For Stripe it requests a
 * setup intent and publishes the secret together with the card data in cardSecret. The IBAN,
 * payment-details and SEPA calls each run one backend request and report through ibanResult,
 * detailsResult or a callback. sepaInProgress stops addSepaAccount from starting a second request
 * while one is outstanding.
 */
package app.payment.ui

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.card3.CardIntentData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.payment.PaymentCardInfo
import com.garveno.backendlibrary.models.daldevel.AdyenCardInput
import com.garveno.backendlibrary.models.daldevel.AdyenPaymentMethodCreateResult
import com.garveno.backendlibrary.models.daldevel.AdyenSepaInput
import com.garveno.backendlibrary.models.daldevel.BrowserInfo
import com.garveno.backendlibrary.models.daldevel.PaymentMethodType
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.backendlibrary.models.daldevel.SetupIntent
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks
import adyen2.PaymentCrypto
import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import org.json.JSONObject

class PaymentViewModel : LoadingViewModel() {
    private val paymentResult = MutableLiveData<Any?>()
    private val ibanResult = createSingleParamLiveData<Boolean>()
    /**
     * The single events are declared as LiveData, so only this class writes them, through
     * castToMutableLiveData or updateLiveData.
     */
    private val cardSecret: LiveData<CardIntentData> = SingleLiveEvent()
    /**
     * Each Pair holds a success flag and the backend result; a failure is sent as (false, null).
     */
    private val cardResult: LiveData<Pair<Boolean, Any?>> = SingleLiveEvent()
    private val detailsResult: LiveData<Pair<Boolean, Any?>> = SingleLiveEvent()
    private val errors = createActionLiveData()
    private var pendingReference: String? = null
    /**
     * Set when addSepaAccount starts a request; cleared on that request's error path or through
     * setSepaInProgress.
     */
    private var sepaInProgress = false

    fun getCardResult() = cardResult

    fun getDetailsResult() = detailsResult

    fun getIbanResult() = ibanResult

    fun getErrors() = errors

    fun getCardSecret() = cardSecret

    fun getPaymentResult() = paymentResult

    fun setSepaInProgress(inProgress: Boolean) {
        sepaInProgress = inProgress
    }

    fun setPendingReference(reference: String?) {
        pendingReference = reference
    }

    /**
     * Sends the SEPA input to the backend's Adyen call and publishes only a flag: true on success,
     * false after the base error handling. The result object itself is dropped.
     */
    @SuppressLint("CheckResult")
    fun requestAdyenIban(
        employeeId: String,
        adyenSepaInput: AdyenSepaInput,
        browserInfo: BrowserInfo,
        returnUrl: String
    ) {
        BackendManager.getInstance().paymentMethodManager.addAdyenSepa(
            employeeId,
            adyenSepaInput,
            browserInfo,
            returnUrl
        )
            .subscribe(object :
                BaseResultObserver<AdyenPaymentMethodCreateResult?>(this) {
                override fun onSuccess(result: AdyenPaymentMethodCreateResult?) {
                    AppLogger.instance.logDebug("Request ADYEN IBAN: Success")
                    ibanResult.updateLiveData(true)
                }

                // Each error is logged as code:message, and the base observer handles it before
                // false is published.
                override fun showErrors(errors: ErrorsContainer) {
                    AppLogger.instance.logError("Request ADYEN IBAN: Error: ${errors.exceptions.map{ "${it.code}:${it.message}"}}")
                    super.showErrors(errors)
                    ibanResult.updateLiveData(false)
                }
            })
    }

    /**
     * Sends the details and paymentData of a pending Adyen action with interactionReference, which
     * may be null, and publishes (true, result) or (false, null) on detailsResult.
     */
    @SuppressLint("CheckResult")
    fun submitPaymentDetails(
        employeeId: String,
        details: JSONObject,
        paymentData: String,
        interactionReference: String?
    ) {
        BackendManager.getInstance().paymentMethodManager.submitPaymentDetails(
            employeeId,
            details,
            paymentData,
            interactionReference
        )
            .subscribe(object :
                BaseResultObserver<AdyenPaymentMethodCreateResult?>(
                    this,
                    LoaderType.LOADER_DIALOG
                ) {
                override fun onSuccess(result: AdyenPaymentMethodCreateResult?) {
                    AppLogger.instance.logDebug("Provide ADYEN payment details: Success")
                    detailsResult.updateLiveData(Pair(true, result))
                }

                override fun showErrors(errors: ErrorsContainer) {
                    super.showErrors(errors)
                    AppLogger.instance.logError("Provide ADYEN payment details: Error: ${errors.exceptions.map{ "${it.code}:${it.message}"}}")
                    detailsResult.updateLiveData(Pair(false, null))
                }
            })
    }

    /**
     * Used by addCard for Adyen companies. The holder name is sent as first and last name joined
     * by a space, and the outcome goes to cardResult.
     */
    @SuppressLint("CheckResult")
    private fun createAdyenCard(
        employeeId: String,
        firstName: String,
        lastName: String,
        email: String,
        paymentCardInfo: PaymentCardInfo,
        returnUrl: String
    ) {
        // Card fields are encrypted before being sent to the backend
        val builder = UnencryptedCard.Builder()
        // A null number or CVC is replaced with an empty string before encryption; month and year
        // are converted with toString.
        val clearData = builder
            .setNumber(paymentCardInfo.number.orEmpty())
            .setExpiryMonth(
                paymentCardInfo.month.toString()).setExpiryYear(
                paymentCardInfo.year.toString()
            )
            .setCvc(paymentCardInfo.cvc.orEmpty()).build()

        val encrypted = CardEncrypter.encryptFields(clearData, PaymentCrypto.getPublicKey())
        // Only encrypted fields are posted, and any encrypted field that comes back null is sent
        // as an empty string.
        BackendManager.getInstance().paymentMethodManager.addAdyenCard(
            employeeId,
            AdyenCardInput(
                "$firstName $lastName",
                encrypted.encryptedCardNumber.orEmpty(),
                encrypted.encryptedExpiryMonth.orEmpty(),
                encrypted.encryptedExpiryYear.orEmpty(),
                encrypted.encryptedSecurityCode.orEmpty()
            ),
            PaymentCrypto.getBrowserInfo(),
            returnUrl
        )
            .subscribe(object :
                BaseResultObserver<AdyenPaymentMethodCreateResult?>(
                    this,
                    LoaderType.LOADER_DIALOG
                ) {
                override fun onSuccess(result: AdyenPaymentMethodCreateResult?) {
                    AppLogger.instance.logDebug("Create ADYEN card: Success")
                    cardResult.updateLiveData(Pair(true, result))
                }

                override fun showErrors(errors: ErrorsContainer) {
                    AppLogger.instance.logError("Create ADYEN card: Error: ${errors.exceptions.map{"${it.code}:${it.message}"}}")
                    super.showErrors(errors)
                    cardResult.updateLiveData(Pair(false, null))
                }
            })
    }

    /**
     * Stripe path: first gets a setup intent secret for a CARD method, then publishes the raw card
     * fields together with that secret in cardSecret for the UI to use. Nothing is published if
     * the request fails or returns no secret.
     */
    @SuppressLint("CheckResult")
    private fun createStripeCard(
        employeeId: String,
        firstName: String,
        lastName: String,
        email: String,
        paymentCardInfo: PaymentCardInfo
    ) {
        requestSetupIntent(
            PaymentMethodType.CARD,
            employeeId
        ) { value ->
            castToMutableLiveData(cardSecret)
                .value = (CardIntentData(
                firstName,
                lastName,
                email,
                paymentCardInfo.number.orEmpty(),
                paymentCardInfo.month,
                paymentCardInfo.year,
                paymentCardInfo.cvc.orEmpty(),
                value
            ))
        }
    }

    /**
     * Asks the backend to add a payment method of the given type, with an optional token, and
     * hands the returned client secret to callback. The callback runs only when a secret arrives.
     * On error, callers get nothing beyond the base error handling.
     */
    @SuppressLint("CheckResult")
    private fun requestSetupIntent(
        paymentMethodType: PaymentMethodType,
        employeeId: String,
        token: String? = null,
        callback: (String) -> Unit
    ) {
        BackendManager.getInstance().paymentMethodManager.addPaymentMethod(
            employeeId,
            paymentMethodType,
            token
        ).subscribe(object :
            BaseResultObserver<SetupIntent?>(this) {
            override fun onSuccess(setupIntent: SetupIntent?) {
                AppLogger.instance.logDebug("Create STRIPE setup intent secret second: Success")
                setupIntent?.clientSecret?.let {
                    callback.invoke(it)
                }
            }

            override fun showErrors(errors: ErrorsContainer) {
                AppLogger.instance.logError("Create STRIPE setup intent secret second: Error: ${errors.exceptions.map{"${it.code}:${it.message}"}}")
                super.showErrors(errors)
            }
        })
    }

    /**
     * On success the callback gets the client secret, and sepaInProgress stays true until the
     * caller clears it with setSepaInProgress. On error the flag is reset so a retry can go
     * through, and the callback gets null. A success with no secret calls nothing.
     */
    @SuppressLint("CheckResult")
    fun addSepaAccount(employeeId: String, iban: String, callback: (String?) -> Unit) {
        // Repeated requests are ignored while one is pending
        if (!sepaInProgress) {
            sepaInProgress = true
            BackendManager.getInstance().paymentMethodManager.addPaymentMethod(
                employeeId,
                PaymentMethodType.SEPA,
                iban
            ).subscribe(object :
                BaseResultObserver<SetupIntent?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(setupIntent: SetupIntent?) {
                    AppLogger.instance.logDebug("Create STRIPE setup intent secret second: Success")

                    setupIntent?.clientSecret?.let {
                        callback.invoke(it)
                    }
                }

                override fun showErrors(errors: ErrorsContainer) {
                    AppLogger.instance.logError("Create STRIPE setup intent secret second: Error: ${errors.exceptions.map{"${it.code}:${it.message}"}}")
                    super.showErrors(errors)
                    sepaInProgress = false
                    callback.invoke(null)
                }
            })
        }
    }

    /**
     * Needs first name, last name, email and employee id from the saved profile. If any is null,
     * the loader is hidden and the errors event fires. Otherwise the loader is shown and the
     * company's payment provider picks the path.
     */
    fun addCard(paymentCardInfo: PaymentCardInfo) {
        val meProfile = LoggedUserManager.getMeProfile()
        NotNullBlocks
            .ifAllNotNull4(
                meProfile?.firstName,
                meProfile?.lastName,
                meProfile?.email,
                meProfile?.currentCompany?.employeeId
            ) { firstName, lastName, email, employeeId ->
                showLoader(true)
                when (meProfile?.currentCompany?.paymentProvider) {
                    PaymentProvider.STRIPE -> createStripeCard(
                        employeeId,
                        firstName,
                        lastName,
                        email,
                        paymentCardInfo
                    )
                    // Only the Adyen path is given a return URL; the Stripe path takes none here.
                    PaymentProvider.ADYEN -> createAdyenCard(
                        employeeId,
                        firstName,
                        lastName,
                        email,
                        paymentCardInfo,
                        "exampleapp://card/paymentmethod/adyen"
                    )
                    // Even with a complete profile the provider can be UNKNOWN or null; these
                    // cases only hide the loader and fire no error event.
                    PaymentProvider.UNKNOWN, null -> { showLoader(false) }
                }
            } ?: run {
                // Reached when ifAllNotNull4 yields null, that is, when one of the four profile
                // values is missing.
                showLoader(false)
                errors.invokeLiveData()
            }
    }
}
