package app.graphql.gateway

import app.graphql.usecase.typed
import repository.CardRepository
import app.tracking.UserTracker
import com.garveno.backendlibrary.models.daldevel.AdyenPublicKeyPurpose
import com.garveno.backendlibrary.models.daldevel.CardBlockReason
import com.garveno.backendlibrary.models.daldevel.Me
import io.reactivex.Observable

/**
 * All the graphql API calls for cards by employee
 */
class CardGateway(
    private val graphqlRepository: CardRepository
) {
    /**
     * Request card block by using the card's last 4 digits.
     * @param employeeId  employee id
     * @param cardId  card id
     * @param last4digits last 4 digits of the card
     */
    fun requestCardBlockByLast4(employeeId: String, cardId: String, last4digits: String) =
        graphqlRepository.activateCard(employeeId, cardId, last4digits)

    /**
     * Block a card by using provided reason.
     * @param employeeId  employee id
     * @param cardId  card id
     * @param cardBlockReason block reason
     */
    fun blockCard(employeeId: String, cardId: String, cardBlockReason: CardBlockReason) =
        graphqlRepository.blockCard(employeeId, cardId, cardBlockReason)

    /**
     * Submit encrypted card key the request for creating new card
     * @param cardId id fo the type of card
     * @param employeeId id of the employee
     * @param encryptedKey encrypt card key
     * @param ephemeralToken ephemeral token
     */
    fun submitCardKey(cardId: String, employeeId: String, encryptedKey: String, ephemeralToken: String) =
        graphqlRepository.getEncryptedPan(cardId, employeeId, encryptedKey, ephemeralToken)

    /**
     * Submit encrypted card key for an existing card
     * @param cardId id fo the type of card
     * @param employeeId id of the employee
     * @param encryptedKey encrypt card key
     * @param ephemeralToken ephemeral token
     */
    fun submitCardKeyUpdate(cardId: String, employeeId: String, encryptedKey: String, ephemeralToken: String) =
        graphqlRepository.getEncryptedPin(cardId, employeeId, encryptedKey, ephemeralToken)

    /**
     * Create a new card for the employee
     * @param employeeId id of the employee
     * @param cardId  card id
     * @param ephemeralToken  ephemeral token
     */
    fun createCard(employeeId: String, cardId: String, ephemeralToken: String) =
        graphqlRepository.getEphemeralKey(employeeId, cardId, ephemeralToken)

    /**
     * Fetch the Stripe ephemeral key of the card
     */
    fun fetchEphemeralKey(employeeId: String, cardId: String, ephemeralToken: String) =
        createCard(employeeId, cardId, ephemeralToken)

    /**
     * Delete an employee card
     * @param cardId  card id
     * @param employeeId id of the employee
     */
    fun deleteCard(employeeId: String, cardId: String) =
        graphqlRepository.sendVerification(employeeId, cardId)

    // Sends the one-time code the card PIN is retrieved with
    fun sendVerification(employeeId: String, cardId: String) =
        graphqlRepository.sendVerification(employeeId, cardId)

    /**
     * Request Adyen public key which you can use for card encryption
     * @param employeeId  employee id
     * @param propose  adyen public key purpose
     */
    fun requestAdyenPublicKey(employeeId: String, propose: AdyenPublicKeyPurpose) =
        graphqlRepository.getCardPublicKey(employeeId, propose)

    /**
     * Load cards and Cache employee
     */
    fun loadCardsAndCacheEmployee(): Observable<*> {
        // The callback passed here records the current employee with the user tracker and only
        // reads the result. A result with errors skips tracking without any signal to the caller.
        return graphqlRepository.getMe().doOnNext { result ->
            if (!result.hasErrors()) {
                (result.data as Me).currentCompany?.employee?.let {
                    // Tracking runs only when the result has no errors and both currentCompany and
                    // employee are non-null. Once there are no errors, data is cast to Me
                    // without a check, so null data or data of another type makes the cast throw
                    // instead of skipping tracking.
                    UserTracker.instance.trackEmployee(it)
                }
            }
        }
    }

    /**
     * allow to submit external partial card details to verify payment method for card top-up.
     * @param ephemeralToken ephemeral token
     * @param holderName name of the card
     * @param pan card number
     * @param cvv cvv of the card
     * @param expiry expiry date of the card
     */
    fun submitCardDetails(
        ephemeralToken: String,
        holderName: String?,
        pan: String?,
        expiry: String?,
        cvv: String?
    ) = graphqlRepository.updateMe(ephemeralToken, holderName, pan, expiry, cvv)

    // The names the screens call, on the same operations

    fun getMe() = graphqlRepository.getMe()

    fun fetchMe() = graphqlRepository.getMe()

    fun getCurrentUser() = graphqlRepository.getMe()

    fun activateCard(employeeId: String, cardId: String, last4digits: String) =
        requestCardBlockByLast4(employeeId, cardId, last4digits)

    fun getEncryptedPan(cardId: String, employeeId: String, encryptedKey: String, ephemeralToken: String) =
        submitCardKey(cardId, employeeId, encryptedKey, ephemeralToken)

    fun getEncryptedPin(cardId: String, employeeId: String, encryptedKey: String, ephemeralToken: String) =
        submitCardKeyUpdate(cardId, employeeId, encryptedKey, ephemeralToken)

    fun updateUser(ephemeralToken: String, firstName: String?, lastName: String?, email: String?, phoneNumber: String?) =
        submitCardDetails(ephemeralToken, firstName, lastName, email, phoneNumber)

    fun fetchCurrentUser() = graphqlRepository.getMe().map { it.typed<Me>() }

    fun checkEmail() = fetchCurrentUser()
}
