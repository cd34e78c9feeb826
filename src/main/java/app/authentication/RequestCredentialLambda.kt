/*
 * A suspending step that, when invoked, passes its request JSON string to the authenticator's
 * storeCredentials.
 */
package app.authentication

import kotlinx.coroutines.CoroutineScope

internal class RequestCredentialLambda(
    private val manager: Fido2Authenticator,
    private val requestJson: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.storeCredentials(requestJson)
    }
}
