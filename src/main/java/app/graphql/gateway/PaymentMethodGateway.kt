package app.graphql.gateway

import repository.CardRepository2
import com.garveno.backendlibrary.models.daldevel.AdyenCardInput
import com.garveno.backendlibrary.models.daldevel.AdyenSepaInput
import com.garveno.backendlibrary.models.daldevel.BrowserInfo
import com.garveno.backendlibrary.models.daldevel.PaymentMethodType
import io.reactivex.Observable
import org.json.JSONObject

/**
 * All the graphql apis for payment methods by employee
 */
class PaymentMethodGateway(
    private val graphqlRepository: CardRepository2
) {
    /**
     * Get list of payment methods linked to employee
     * @param employeeId id of employee
     */
    fun fetchPaymentMethods(employeeId: String): Observable<*> {
        // Only the employee id is sent. The result is typed as Observable<*>, so callers must check the
        // data's type themselves.
        return graphqlRepository.getPaymentMethods(employeeId)
    }

    /**
     * Remove a card for a user.
     * @param employeeId id of the employee
     * @param cardId card to remove
     */
    fun removeCardFromWallet(employeeId: String, cardId: String): Observable<*> {
        return graphqlRepository.getChallenges(employeeId, cardId)
    }

    /**
     * allow adding adyen cards to an employee
     * @param employeeId id of the employee
     * @param adyenCardInput adyen cards details
     * @param browserInfo browser details
     * @param returnUrl return url after adding card
     */
    fun addAdyenCard(employeeId: String, adyenCardInput: AdyenCardInput, browserInfo: BrowserInfo, returnUrl: String): Observable<*> {
        // Card details, browser details and a non-null return URL are all required here. In
        // addPaymentMethod and submitPaymentDetails the return URL may be null.
        return graphqlRepository.createCardPaymentMethod(employeeId, adyenCardInput, browserInfo, returnUrl)
    }

    /**
     * allow adding sepa to an employee
     * @param employeeId id of the employee
     * @param adyenSepaInput sepa details
     * @param browserInfo browser details
     * @param returnUrl return url after adding sepa
     */
    fun addAdyenSepa(employeeId: String, adyenSepaInput: AdyenSepaInput, browserInfo: BrowserInfo, returnUrl: String): Observable<*> {
        // This has the same shape as addAdyenCard, with SEPA details in place of card details.
        return graphqlRepository.createSepaPaymentMethod(employeeId, adyenSepaInput, browserInfo, returnUrl)
    }

    /**
     * allow adding external payment method to an employee
     * @param employeeId id of the employee
     * @param paymentMethodType type of external payment
     * @param returnUrl return url.
     */
    fun addPaymentMethod(employeeId: String, paymentMethodType: PaymentMethodType, returnUrl: String?): Observable<*> {
        return graphqlRepository.getSetupIntent(employeeId, paymentMethodType, returnUrl)
    }

    /**
     * allow to submit external payment details.
     * @param employeeId id of the employee
     * @param details external payment details
     * @param paymentData external payment data
     * @param returnUrl return URL redirection path
     */
    fun submitPaymentDetails(employeeId: String, details: JSONObject, paymentData: String, returnUrl: String?): Observable<*> {
        // The details object and the paymentData string are forwarded unmodified by this method,
        // and the return URL may be null.
        return graphqlRepository.submitPaymentDetails(employeeId, details, paymentData, returnUrl)
    }

    /**
     * Remove External payment method
     * @param employeeId id of the employee
     * @param paymentMethodId payment method id to remove
     */
    fun removePaymentMethod(employeeId: String, paymentMethodId: String): Observable<*> {
        // External methods are removed by payment method id, while removeCardFromWallet takes a
        // card id.
        return graphqlRepository.isPaymentMethodEnabled(employeeId, paymentMethodId)
    }

    /**
     * Request a new SCA (Strong Customer Authentication) challenge for a card
     * @param employeeId id of the employee
     * @param cardId card id of the card
     * @param challengeId challenge id
     */
    fun requestScaChallenge(employeeId: String, cardId: String, challengeId: String): Observable<*> {
        return graphqlRepository.getChallenge(employeeId, cardId, challengeId)
    }

    /**
     * Complete an SCA (Strong Customer Authentication) challenge for a card
     * @param employeeId id of the employee
     * @param cardId card id of card
     * @param challengeId challenge id
     * @param scaSdkOutput output of the SCA SDK
     * @param confirmed confirmation parameter
     */
    fun completeScaChallenge(employeeId: String, cardId: String, challengeId: String, scaSdkOutput: String, confirmed: Boolean): Observable<*> {
        // This takes the same employee, card and challenge ids as requestScaChallenge, plus the
        // SCA SDK output and the confirmed flag, which is forwarded as given.
        return graphqlRepository.submitChallengeResponse(employeeId, cardId, challengeId, scaSdkOutput, confirmed)
    }

    /**
     * Verify a previously added card with SCA
     * @param employeeId id of the employee
     * @param cardId card id of card
     * @param scaSdkOutput output of the SCA SDK
     */
    fun verifyCardSca(employeeId: String, cardId: String, scaSdkOutput: String): Observable<*> {
        return graphqlRepository.isCardVerified(employeeId, cardId, scaSdkOutput)
    }

    /**
     * Register a new device as SCA factor for an existing card
     * @param employeeId id of the employee
     * @param cardId card id of card
     * @param scaSdkOutput output of the SCA SDK
     * @param deviceName name of the device
     */
    fun registerDevice(employeeId: String, cardId: String, scaSdkOutput: String, deviceName: String): Observable<*> {
        // Unlike verifyCardSca, this also sends a device name along with the SCA SDK output.
        return graphqlRepository.confirmCardSetup(employeeId, cardId, scaSdkOutput, deviceName)
    }

    // The names the screens call, on the same operations

    fun getPaymentMethods(employeeId: String): Observable<*> = fetchPaymentMethods(employeeId)

    fun delete(employeeId: String, paymentMethodId: String): Observable<*> = removePaymentMethod(employeeId, paymentMethodId)

    fun saveCard(employeeId: String, cardId: String): Observable<*> = removeCardFromWallet(employeeId, cardId)

    fun fetchCategories(employeeId: String) = graphqlRepository.getPaymentMethods(employeeId)
}
