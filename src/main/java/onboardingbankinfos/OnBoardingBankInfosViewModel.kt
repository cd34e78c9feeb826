/*
 * Sends every request through the backend's payment method manager and reports back in different
 * ways. A Stripe IBAN reports through a callback and a Stripe card through cardPaymentSetup. Each
 * Adyen request (IBAN, card or extra 3DS details) reports through adyenPaymentMethodResult, using
 * one shared observer. addCard picks the provider from the logged user's current company. Results
 * are posted with postValue, so observers receive them later on the main thread.
 */
package onboardingbankinfos

import androidx.lifecycle.MutableLiveData
import app.card3.CardIntentData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import adyen2.PaymentCrypto
import com.adyen.checkout.cse.CardEncrypter as CardEncryptor
import com.adyen.checkout.cse.UnencryptedCard as CardDetails
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.AdyenCardInput
import com.garveno.backendlibrary.models.daldevel.AdyenPaymentMethodCreateResult
import com.garveno.backendlibrary.models.daldevel.AdyenSepaInput
import com.garveno.backendlibrary.models.daldevel.BrowserInfo
import com.garveno.backendlibrary.models.daldevel.PaymentMethodType
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.backendlibrary.models.daldevel.SetupIntent
import com.garveno.backendlibrary.models.payment.PaymentCardInfo
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView
import org.json.JSONObject

/**
 * The onboarding bank step: adds the employee's IBAN or card with the company's payment provider.
 * Stripe setups are confirmed by the screen with the secret posted here; Adyen results come back
 * as a success flag and the backend result.
 */
class OnBoardingBankInfosViewModel : LoadingViewModel() {

    /**
     * The payment type shown in the form, null until the form reports one.
     */
    val paymentResult = MutableLiveData<CustomAddingPaymentMethodsView.PaymentType?>()

    /**
     * This starts as false. setProcessing posts the value, so it can be called from any thread and
     * the change lands later.
     */
    val processing = MutableLiveData(false)

    val cardPaymentSetup = SingleLiveEvent<CardIntentData>()
    /**
     * The first value is the success flag and the second is the backend result, which is null on
     * failure.
     */
    val adyenPaymentMethodResult = SingleLiveEvent<Pair<Boolean, AdyenPaymentMethodCreateResult?>>()
    val ibanSetupResult = SingleLiveEvent<Boolean?>()
    val paymentError = UnitLiveEvent()

    private var paymentData: String? = null

    fun setProcessing(processing: Boolean) {
        this.processing.postValue(processing)
    }

    fun setPaymentData(paymentData: String?) {
        this.paymentData = paymentData
    }

    /**
     * The callback gets the setup intent's client secret, or null when the request fails.
     */
    fun createStripeSetupIntent(employeeId: String, iban: String, callback: (String?) -> Unit) {
        // For SEPA the IBAN goes to the backend as the payment method's value.
        BackendManager.instance.paymentMethodManager
            .addPaymentMethod(employeeId, PaymentMethodType.SEPA, iban)
            .subscribe(object : BaseResultObserver<SetupIntent?>(this, LoaderType.LOADER_DIALOG) {

                override fun onSuccess(response: SetupIntent?) {
                    AppLogger.instance.logDebug("Create STRIPE setup intent secret: Success")
                    // A response without a client secret also calls back with null, so the caller
                    // sees the same value as on failure.
                    callback(response?.clientSecret)
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    // The base handling runs first, then the log, then the null callback.
                    super.showErrors(errorsContainer)
                    AppLogger.instance.logError("Create STRIPE setup intent secret: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                    callback(null)
                }
            })
    }

    fun createAdyenSepaPaymentMethod(
        employeeId: String,
        adyenSepaInput: AdyenSepaInput,
        browserInfo: BrowserInfo,
        returnUrl: String,
    ) {
        // The outcome arrives on adyenPaymentMethodResult, and the label only marks the log lines.
        BackendManager.instance.paymentMethodManager
            .addAdyenSepa(employeeId, adyenSepaInput, browserInfo, returnUrl)
            .subscribe(adyenResultObserver("Request ADYEN IBAN"))
    }

    /**
     * Fingerprint is passed on as given; the 3DS flow of this screen sends none.
     */
    fun submitAdditionalDetails(employeeId: String, details: JSONObject, paymentData: String, fingerPrint: String?) {
        // The paymentData sent here is the argument, not the field set by setPaymentData.
        BackendManager.instance.paymentMethodManager
            .submitPaymentDetails(employeeId, details, paymentData, fingerPrint)
            .subscribe(adyenResultObserver("Provide ADYEN payment details"))
    }

    /**
     * Needs the logged user's names, email and employee id; without them paymentError fires.
     */
    fun addCard(card: PaymentCardInfo) {
        val me = LoggedUserManager.getMeProfile()
        // All four values must be present for the block to run.
        NotNullBlocks.ifAllNotNull(
            me?.firstName, me?.lastName, me?.email, me?.currentCompany?.employeeId
        ) { firstName, lastName, email, employeeId ->
            when (me?.currentCompany?.paymentProvider) {
                // Stripe takes the names separately. Adyen takes one holder name made of
                // firstName, a space and lastName. Any other provider, or none, hits the empty
                // branch and sends nothing.
                PaymentProvider.STRIPE -> addStripeCard(employeeId, firstName, lastName, email, card)
                PaymentProvider.ADYEN -> addAdyenCard(employeeId, "$firstName $lastName", card)
                else -> {}
            }
        } ?: paymentError.fire()
    }

    private fun addStripeCard(employeeId: String, firstName: String, lastName: String, email: String, card: PaymentCardInfo) {
        // This is a CARD setup with no value. The card details stay on the device and go to the
        // screen in CardIntentData together with the secret.
        BackendManager.instance.paymentMethodManager
            .addPaymentMethod(employeeId, PaymentMethodType.CARD, null)
            .subscribe(object : BaseResultObserver<SetupIntent?>(this, LoaderType.LOADER_DIALOG) {

                override fun onSuccess(response: SetupIntent?) {
                    // A response without a secret posts nothing, and a missing number or CVC
                    // becomes an empty string.
                    response?.clientSecret?.let { secret ->
                        cardPaymentSetup.postValue(
                            CardIntentData(firstName, lastName, email, card.number ?: "", card.month, card.year, card.cvc ?: "", secret)
                        )
                    }
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    super.showErrors(errorsContainer)
                    paymentError.fire()
                }
            })
    }

    private fun addAdyenCard(employeeId: String, holderName: String, card: PaymentCardInfo) {
        // The plain details are built only to be encrypted on the next step. Month and year are
        // turned into text with toString.
        val details = CardDetails.Builder()
            .setNumber(card.number ?: "")
            .setExpiryMonth(card.month.toString()).setExpiryYear(card.year.toString())
            .setCvc(card.cvc ?: "")
            .build()
        // The number, CVC and expiry reach AdyenCardInput only in the form encrypted with
        // PaymentCrypto's public key.
        val encryptedCard = CardEncryptor.encryptFields(details, PaymentCrypto.getPublicKey())
        // A field the encrypter leaves null is sent as an empty string.
        val adyenCardInput = AdyenCardInput(
            holderName = holderName,
            encryptedCardNumber = encryptedCard.encryptedCardNumber ?: "",
            encryptedSecurityCode = encryptedCard.encryptedSecurityCode ?: "",
            encryptedExpiryMonth = encryptedCard.encryptedExpiryMonth ?: "",
            encryptedExpiryYear = encryptedCard.encryptedExpiryYear ?: "",
        )
        // Browser info from PaymentCrypto and a fixed return URL go with the card.
        BackendManager.instance.paymentMethodManager
            .addAdyenCard(employeeId, adyenCardInput, PaymentCrypto.getBrowserInfo(), "daldevel://home")
            .subscribe(adyenResultObserver("Create ADYEN card"))
    }

    /**
     * All three Adyen requests share this observer, and the label only changes the log text.
     */
    private fun adyenResultObserver(request: String) =
        object : BaseResultObserver<AdyenPaymentMethodCreateResult?>(this, LoaderType.LOADER_DIALOG) {

            override fun onSuccess(response: AdyenPaymentMethodCreateResult?) {
                AppLogger.instance.logDebug("$request: Success")
                // The flag is true even when the response itself is null.
                adyenPaymentMethodResult.postValue(true to response)
            }

            override fun showErrors(errorsContainer: ErrorsContainer) {
                super.showErrors(errorsContainer)
                AppLogger.instance.logError("$request: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                // A failure always posts false with null, after the base error handling and the
                // log.
                adyenPaymentMethodResult.postValue(false to null)
            }
        }
}
