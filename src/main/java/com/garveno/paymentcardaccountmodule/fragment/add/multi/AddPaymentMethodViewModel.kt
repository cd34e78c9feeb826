/*
 * Adds a payment method for the logged-in employee and reports each outcome to the view through
 * LiveData and single events. startCardPayment reads the profile and picks a path by the company's
 * payment provider. On Stripe it fetches a setup-intent client secret and hands the raw card data
 * with that secret to the observer as a CardIntentData. On Adyen it encrypts the card on the
 * device and sends only the encrypted fields to the backend, and a later action's details go back
 * through submitAdyenDetails. SEPA runs through createSepaSetupIntent, which is guarded by
 * sepaPending, or through createAdyenIban.
 */
package com.garveno.paymentcardaccountmodule.fragment.add.multi

import androidx.lifecycle.MutableLiveData
import app.card3.CardIntentData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import app.resources.StringResIds
import app.ui2.CommonStrings
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.payment.PaymentCardInfo
import com.garveno.backendlibrary.models.daldevel.AdyenCardInput
import com.garveno.backendlibrary.models.daldevel.AdyenPaymentMethodCreateResult
import com.garveno.backendlibrary.models.daldevel.AdyenSepaInput
import com.garveno.backendlibrary.models.daldevel.BrowserInfo
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.PaymentMethodType
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.backendlibrary.models.daldevel.SetupIntent
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView
import adyen2.PaymentCrypto
import com.adyen.checkout.cse.UnencryptedCard as CardDetails
import com.adyen.checkout.cse.CardEncrypter as CardEncryptor
import resources.StringIds
import org.json.JSONObject

/**
 * Every backend call here is subscribed with a BaseResultObserver built on this view model, and
 * each subclass logs before or after delegating its errors to the base showErrors.
 */
class AddPaymentMethodViewModel : LoadingViewModel() {

    /**
     * Set only by fetchMe, and only when the backend returns a non-null Me.
     */
    val me = MutableLiveData<Me>()
    /**
     * Null means no type is chosen yet, which getPaymentMethodLabelRes maps to the common default
     * label.
     */
    val resolutionState = MutableLiveData<CustomAddingPaymentMethodsView.PaymentType?>()
    /**
     * Carries true or false from createAdyenIban, depending on whether the backend call succeeded.
     */
    val ibanResult = createSingleParamLiveData<Boolean>()
    /**
     * Emitted only on the Stripe card path, and only after a non-null client secret has arrived.
     */
    val cardResult = SingleLiveEvent<CardIntentData>()
    /**
     * The first value is the success flag; on failure the pair is always (false, null).
     */
    val adyenCardResult = SingleLiveEvent<Pair<Boolean, AdyenPaymentMethodCreateResult?>>()
    /**
     * Same (success, result) shape as adyenCardResult, filled by submitAdyenDetails.
     */
    val adyenDetailsResult = SingleLiveEvent<Pair<Boolean, AdyenPaymentMethodCreateResult?>>()
    /**
     * Fired by startCardPayment when the profile lacks a first name, last name, email or employee
     * id.
     */
    val errorMessage = createActionLiveData()

    /**
     * notifyTypeSelected calls this only when both the listener and the type are non-null.
     */
    var listener: PaymentTypeListener? = null

    // Blocks repeated SEPA requests until the pending one fails
    var sepaPending = false
    var returnUrl: String? = null
    // The redirect's paymentData, kept until its details come back
    var paymentData: String? = null
    // The payment type picked in the pager, which the binding reads as resolutionState
    val selectedType get() = resolutionState
    // Whether SEPA is offered, which the binding reads for the title and subtitle
    val sepaSupported = MutableLiveData<Boolean>()

    fun setPaymentTypeListener(listener: PaymentTypeListener) {
        this.listener = listener
    }

    /**
     * Receives pager selections forwarded through notifyTypeSelected.
     */
    interface PaymentTypeListener {
        fun onTypeSelected(paymentType: CustomAddingPaymentMethodsView.PaymentType)
    }

    /**
     * Shared by the Stripe card path. The callback runs only when both the SetupIntent and its
     * clientSecret are non-null. If either is null, the caller gets no signal at all.
     */
    private fun fetchSetupIntentSecret(
        paymentMethodType: PaymentMethodType,
        employeeId: String,
        iban: String? = null,
        callback: (String) -> Unit
    ) {
        BackendManager.instance.paymentMethodManager.addPaymentMethod(employeeId, paymentMethodType, iban)
            .subscribe(object : BaseResultObserver<SetupIntent?>(this) {

                override fun onSuccess(value: SetupIntent?) {
                    AppLogger.instance.logDebug("Create STRIPE setup intent secret second: Success")
                    value?.let { setupIntent ->
                        setupIntent.clientSecret?.let(callback)
                    }
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    AppLogger.instance.logError("Create STRIPE setup intent secret second: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                    super.showErrors(errorsContainer)
                }
            })
    }

    /**
     * Builds an Adyen card input whose card fields are all encrypted client-side, then posts it
     * with browser info and the return URL. The outcome goes out through adyenCardResult.
     */
    private fun requestAdyenCardCreation(
        employeeId: String,
        firstName: String,
        lastName: String,
        email: String,
        paymentCardInfo: PaymentCardInfo,
        returnUrl: String,
    ) {
        AppLogger.instance.logDebug("Request adyen CARD creation")

        // A null number or CVC becomes an empty string. Month and year pass through toString as
        // they are, so a month of 3 is sent as "3", with no zero padding added here.
        val card = CardDetails.Builder()
            .setNumber(paymentCardInfo.number ?: "")
            .setExpiryMonth(paymentCardInfo.month.toString()).setExpiryYear(paymentCardInfo.year.toString())
            .setCvc(paymentCardInfo.cvc ?: "")
            .build()

        // Encrypts each card field with the public key from PaymentCrypto, so only ciphertext
        // reaches AdyenCardInput.
        val encryptedCard = CardEncryptor.encryptFields(card, PaymentCrypto.getPublicKey())

        // The holder name is "first last" joined by one space. Any field the encrypter leaves null
        // is sent as an empty string.
        val adyenCardInput = AdyenCardInput(
            holderName = "$firstName $lastName",
            encryptedCardNumber = encryptedCard.encryptedCardNumber ?: "",
            encryptedSecurityCode = encryptedCard.encryptedSecurityCode ?: "",
            encryptedExpiryMonth = encryptedCard.encryptedExpiryMonth ?: "",
            encryptedExpiryYear = encryptedCard.encryptedExpiryYear ?: "",
        )

        val browserInfo = PaymentCrypto.getBrowserInfo()

        BackendManager.instance.paymentMethodManager
            .addAdyenCard(employeeId, adyenCardInput, browserInfo, returnUrl)
            .subscribe(object : BaseResultObserver<AdyenPaymentMethodCreateResult?>(
                this,
                loaderType = LoaderType.LOADER_DIALOG
            ) {

                override fun onSuccess(value: AdyenPaymentMethodCreateResult?) {
                    AppLogger.instance.logDebug("Create ADYEN card: Success")
                    adyenCardResult.updateLiveData(true to value)
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    // The base handler runs first, and only then is the failure pair emitted to
                    // observers.
                    super.showErrors(errorsContainer)
                    AppLogger.instance.logError("Create ADYEN card: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                    adyenCardResult.updateLiveData(false to null)
                }
            })
    }

    /**
     * No card is created on the backend here. The observer of cardResult gets the plain card
     * fields together with the setup-intent secret.
     */
    private fun fetchStripeSecretAndCreateCard(
        employeeId: String,
        firstName: String,
        lastName: String,
        email: String,
        paymentCardInfo: PaymentCardInfo,
    ) {
        fetchSetupIntentSecret(PaymentMethodType.CARD, employeeId) { setupIntentSecret ->
            liveDataOf(cardResult).value = CardIntentData(
                firstName,
                lastName,
                email,
                paymentCardInfo.number ?: "",
                paymentCardInfo.month,
                paymentCardInfo.year,
                paymentCardInfo.cvc ?: "",
                setupIntentSecret
            )
        }
    }

    /**
     * A null result leaves me unchanged. Errors are logged and then passed to the base handler.
     */
    fun fetchMe() {
        BackendManager.instance.cardUserManager.getMe()
            .subscribe(object : BaseResultObserver<Me?>(this, loaderType = LoaderType.LOADER_DIALOG) {

                override fun onSuccess(value: Me?) {
                    value?.let { me.value = it }
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    AppLogger.instance.logError("Fetch me: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                    super.showErrors(errorsContainer)
                }
            })
    }

    /**
     * The SEPA variant comes from StringResIds, the other from StringIds.
     */
    fun getTitleRes(isSepaSupported: Boolean) = if (isSepaSupported) StringResIds.titleWithSepa else StringIds.title

    fun getSubtitleRes(isSepaSupported: Boolean) = if (isSepaSupported) StringResIds.subtitleWithSepa else StringIds.subtitle

    /**
     * IBAN and CARD get their own labels; null or any other type falls back to
     * CommonStrings.defaultLabel.
     */
    fun getPaymentMethodLabelRes(paymentType: CustomAddingPaymentMethodsView.PaymentType?) = when (paymentType) {
        CustomAddingPaymentMethodsView.PaymentType.IBAN -> StringResIds.ibanLabel
        CustomAddingPaymentMethodsView.PaymentType.CARD -> StringResIds.cardLabel
        else -> CommonStrings.defaultLabel
    }

    fun notifyTypeSelected(paymentType: CustomAddingPaymentMethodsView.PaymentType?) {
        paymentType?.let { listener?.onTypeSelected(it) }
    }

    /**
     * Forwards all arguments unchanged to submitAdyenDetails.
     */
    fun submitActionDetails(employeeId: String, details: JSONObject, paymentData: String, fingerPrint: String?) =
        submitAdyenDetails(employeeId, details, paymentData, fingerPrint)

    /**
     * Sends the details of an Adyen action back to the backend. The loader is switched on by hand
     * because the observer uses LoaderType.NO_RESOLUTION. Both outcomes hide the loader before
     * emitting to adyenDetailsResult.
     */
    fun submitAdyenDetails(
        employeeId: String,
        details: JSONObject,
        paymentData: String,
        fingerPrint: String?,
    ) {
        showLoader(true)
        BackendManager.instance.paymentMethodManager
            .submitPaymentDetails(employeeId, details, paymentData, fingerPrint)
            .subscribe(
                object : BaseResultObserver<AdyenPaymentMethodCreateResult?>(
                    this,
                    loaderType = LoaderType.NO_RESOLUTION
                ) {

                    override fun onSuccess(value: AdyenPaymentMethodCreateResult?) {
                        AppLogger.instance.logDebug("Provide ADYEN payment details: Success")
                        showLoader(false)
                        adyenDetailsResult.updateLiveData(true to value)
                    }

                    override fun showErrors(errorsContainer: ErrorsContainer) {
                        super.showErrors(errorsContainer)
                        AppLogger.instance.logError("Provide ADYEN payment details: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                        showLoader(false)
                        adyenDetailsResult.updateLiveData(false to null)
                    }
                }
            )
    }

    /**
     * Only a success flag reaches observers; the returned AdyenPaymentMethodCreateResult is
     * dropped.
     */
    fun createAdyenIban(
        employeeId: String,
        adyenSepaInput: AdyenSepaInput,
        browserInfo: BrowserInfo,
        returnUrl: String,
    ) {
        BackendManager.instance.paymentMethodManager
            .addAdyenSepa(employeeId, adyenSepaInput, browserInfo, returnUrl)
            .subscribe(object : BaseResultObserver<AdyenPaymentMethodCreateResult?>(this) {

                override fun onSuccess(value: AdyenPaymentMethodCreateResult?) {
                    AppLogger.instance.logDebug("Request ADYEN IBAN: Success")
                    ibanResult.updateLiveData(true)
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    super.showErrors(errorsContainer)
                    AppLogger.instance.logError("Request ADYEN IBAN: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                    ibanResult.updateLiveData(false)
                }
            })
    }

    /**
     * Starts card creation for the logged-in user's current company. The loader is turned on
     * before dispatching. An unrecognised or null provider hides the loader again without any
     * message.
     */
    fun startCardPayment(paymentCardInfo: PaymentCardInfo) {
        val meProfile = LoggedUserManager.getMeProfile()
        // The first name, last name, email and employee id must all be present for the provider
        // branch to run. The ?: fallback hides the loader and fires errorMessage when they are
        // not.
        NotNullBlocks.ifAllNotNull(
            meProfile?.firstName, meProfile?.lastName, meProfile?.email, meProfile?.currentCompany?.employeeId
        ) { firstName, lastName, email, employeeId ->
            showLoader(true)
            // The profile is read again with safe calls because the lambda receives only the four
            // unwrapped values.
            val currentCompanyProvider = meProfile?.currentCompany?.paymentProvider
            when (currentCompanyProvider) {
                PaymentProvider.STRIPE -> {
                    fetchStripeSecretAndCreateCard(
                        employeeId,
                        firstName,
                        lastName,
                        email,
                        paymentCardInfo,
                    )
                }

                PaymentProvider.ADYEN -> {
                    requestAdyenCardCreation(
                        employeeId,
                        firstName,
                        lastName,
                        email,
                        paymentCardInfo,
                        "daldevel://card/paymentmethod/adyen"
                    )
                }

                else -> {
                    showLoader(false)
                }
            }
        } ?: run {
            showLoader(false)
            errorMessage.invokeLiveData()
        }
    }

    /**
     * While a request is in flight, further calls are dropped and their callbacks never run. Only
     * the error path clears sepaPending, so after a success later calls are ignored as well. A
     * null passed to the callback means failure.
     */
    fun createSepaSetupIntent(employeeId: String, iban: String, callback: (String?) -> Unit) {
        if (!sepaPending) {
            sepaPending = true
            BackendManager.instance.paymentMethodManager
                .addPaymentMethod(employeeId, PaymentMethodType.SEPA, iban)
                .subscribe(object : BaseResultObserver<SetupIntent?>(this, loaderType = LoaderType.LOADER_DIALOG) {

                    override fun onSuccess(value: SetupIntent?) {
                        AppLogger.instance.logDebug("Create STRIPE setup intent secret: Success")
                        // A null SetupIntent or secret leaves the callback uncalled and
                        // sepaPending still set.
                        value?.let { setupIntent ->
                            setupIntent.clientSecret?.let(callback)
                        }
                    }

                    override fun showErrors(errorsContainer: ErrorsContainer) {
                        super.showErrors(errorsContainer)
                        AppLogger.instance.logError("Create STRIPE setup intent secret: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                        // Clearing the flag before calling back lets the caller retry from inside
                        // the callback.
                        sepaPending = false
                        callback(null)
                    }
                })
        }
    }
}
