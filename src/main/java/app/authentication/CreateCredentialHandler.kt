/*
 * Adapts an activity-result callback by passing each ActivityResult straight to the
 * authenticator's create-credential result handler.
 */
package app.authentication

import androidx.activity.result.ActivityResult

internal class CreateCredentialHandler(
    private val receiver: Fido2Authenticator,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) =
        receiver.handleCreateCredentialResult(result)
}
