/*
 * The screen sets iban, then calls start, which reads the logged-in profile and chooses a path by
 * the company's payment provider. Results leave only through three single-event LiveData.
 * sepaConfirmation carries what the screen needs to confirm a Stripe setup intent. ibanSaved
 * reports the Adyen outcome as true or false. errorEvent covers missing profile data, an unknown
 * provider and failed Stripe calls. Both backend calls run through BaseResultObserver with
 * LOADER_DIALOG.
 */
package addiban

import adyen2.PaymentCrypto
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.AdyenPaymentMethodCreateResult
import com.garveno.backendlibrary.models.daldevel.AdyenSepaInput
import com.garveno.backendlibrary.models.daldevel.PaymentMethodType
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.backendlibrary.models.daldevel.SetupIntent
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks

/**
 * Adds the IBAN as the employee's SEPA payment method, through the company's payment provider:
 * Stripe answers with a setup intent the screen confirms, Adyen saves it directly.
 */
class DaldevelCardAddIbanViewModel : LoadingViewModel() {

    /**
     * What the screen needs to confirm the SEPA setup with Stripe.
     */
    class SepaConfirmation(
        val firstName: String,
        val lastName: String,
        val email: String,
        val iban: String,
        val clientSecret: String
    )

    /**
     * The screen writes this before start runs. start reads its value once, so if it was never
     * set, errorEvent fires and no backend call is made.
     */
    val iban = MutableLiveData<String>()

    /**
     * These are private and exposed below only as read-only LiveData, so only this view model can
     * emit them.
     */
    private val sepaConfirmation = createSingleParamLiveData<SepaConfirmation>()
    private val ibanSaved = createSingleParamLiveData<Boolean>()
    private val errorEvent = createActionLiveData()

    fun sepaConfirmation(): LiveData<SepaConfirmation> = sepaConfirmation

    fun ibanSaved(): LiveData<Boolean> = ibanSaved

    fun errorEvent(): LiveData<Unit> = errorEvent

    fun start() {
        // The profile is read fresh on each start call. Values that change later are picked up
        // only when start runs again.
        val me = LoggedUserManager.getMeProfile()
        // Every value is required; without one the screen only shows its error.
        NotNullBlocks.ifAllNotNull(
            me?.firstName, me?.lastName, me?.email, me?.currentCompany?.employeeId, iban.value
        ) { firstName, lastName, email, employeeId, iban ->
            when (me?.currentCompany?.paymentProvider) {
                PaymentProvider.STRIPE -> requestSetupIntent(firstName, lastName, email, employeeId, iban)
                // The owner name is the first and last name joined by one space. For example,
                // first name A and last name B give "A B".
                PaymentProvider.ADYEN -> saveAdyenIban(employeeId, iban, "$firstName $lastName")
                else -> invokeLiveData(errorEvent)
            }
        } ?: invokeLiveData(errorEvent)
    }

    private fun requestSetupIntent(firstName: String, lastName: String, email: String, employeeId: String, iban: String) {
        BackendManager.instance.paymentMethodManager
            .addPaymentMethod(employeeId, PaymentMethodType.SEPA, iban)
            .subscribe(object : BaseResultObserver<SetupIntent?>(this, LoaderType.LOADER_DIALOG) {

                override fun onSuccess(response: SetupIntent?) {
                    val clientSecret = response?.clientSecret
                    // A successful call without a client secret can't be confirmed by the screen,
                    // so it is reported through errorEvent instead of a confirmation.
                    if (clientSecret != null) {
                        invokeLiveData(sepaConfirmation, SepaConfirmation(firstName, lastName, email, iban, clientSecret))
                    } else {
                        invokeLiveData(errorEvent)
                    }
                }

                // Failures are logged as code:message pairs and then sent through the same
                // errorEvent used for missing data, so the screen can't tell the two apart.
                override fun showErrors(errorsContainer: ErrorsContainer) {
                    AppLogger.instance.logError("Create STRIPE SEPA setup intent: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                    invokeLiveData(errorEvent)
                }
            })
    }

    private fun saveAdyenIban(employeeId: String, iban: String, ownerName: String) {
        BackendManager.instance.paymentMethodManager
            .addAdyenSepa(employeeId, AdyenSepaInput(iban, ownerName), PaymentCrypto.getBrowserInfo(), "daldevel://home")
            .subscribe(object : BaseResultObserver<AdyenPaymentMethodCreateResult?>(this, LoaderType.LOADER_DIALOG) {

                override fun onSuccess(response: AdyenPaymentMethodCreateResult?) {
                    // The response is not read: any success, including a null result, counts as
                    // saved.
                    invokeLiveData(ibanSaved, true)
                }

                override fun showErrors(errorsContainer: ErrorsContainer) {
                    AppLogger.instance.logError("Request ADYEN IBAN: Error: ${errorsContainer.exceptions.map { "${it.code}:${it.message}" }}")
                    // Adyen failures arrive as false on ibanSaved, not on errorEvent, so the
                    // screen must observe both to see every outcome.
                    invokeLiveData(ibanSaved, false)
                }
            })
    }
}
