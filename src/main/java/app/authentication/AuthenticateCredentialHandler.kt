/*
 * Adapts an activity-result callback by passing each ActivityResult straight to the
 * authenticator's authenticate-credential result handler.
 */
package app.authentication

import androidx.activity.result.ActivityResult

internal class AuthenticateCredentialHandler(
    private val receiver: Fido2Authenticator,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) =
        receiver.handleAuthenticateCredentialResult(result)
}
