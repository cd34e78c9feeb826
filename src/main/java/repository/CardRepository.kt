/*
 * Declares the payment card calls and the profile calls getMe and updateMe, each an ApiCall
 * yielding an ApiResult. Reading the ephemeral key, the encrypted PAN or the encrypted PIN needs
 * an ephemeral token. The PAN and PIN reads also take an encrypted key, and updateMe takes an
 * ephemeral token too. getCardPublicKey returns a key for the given purpose.
 */
package repository

import app.graphql.usecase.ApiResult
import app.network.ApiCall
import com.garveno.backendlibrary.models.daldevel.AdyenPublicKeyPurpose
import com.garveno.backendlibrary.models.daldevel.CardBlockReason

/**
 * The employee's payment card and profile.
 */
interface CardRepository {
    fun blockCard(employeeId: String, cardId: String, cardBlockReason: CardBlockReason): ApiCall<ApiResult>
    fun sendVerification(employeeId: String, cardId: String): ApiCall<ApiResult>
    fun activateCard(employeeId: String, cardId: String, last4digits: String): ApiCall<ApiResult>
    fun getMe(): ApiCall<ApiResult>
    /**
     * cardId comes before employeeId here and in getEncryptedPin; blockCard and the other card
     * calls put employeeId first.
     */
    fun getEncryptedPan(cardId: String, employeeId: String, encryptedKey: String, ephemeralToken: String): ApiCall<ApiResult>
    fun getCardPublicKey(employeeId: String, purpose: AdyenPublicKeyPurpose): ApiCall<ApiResult>
    fun getEphemeralKey(employeeId: String, cardId: String, ephemeralToken: String): ApiCall<ApiResult>
    fun getEncryptedPin(cardId: String, employeeId: String, encryptedKey: String, ephemeralToken: String): ApiCall<ApiResult>
    fun updateMe(ephemeralToken: String, firstName: String?, lastName: String?, email: String?, phoneNumber: String?): ApiCall<ApiResult>
}
