/*
 * A suspending step that finishes credential creation: it calls g0 on the referenced object, then
 * delivers the authentication result to the manager's pending result, or logs an error if nothing
 * is pending.
 */
package app.authentication

import Ol.z0_2
import android.util.Log
import com.adyen.authentication.AuthenticationResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class CompleteCreateCredentialLambda(
    private val deferredRef: Ref.ObjectRef<z0_2?>,
    private val manager: Fido2Authenticator,
    private val result: AuthenticationResult,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This runs before the result is delivered, and an empty reference is skipped.
        deferredRef.element?.g0()
        manager.pendingResult?.u1(result)
            ?: run {
                Log.e(
                    Fido2Authenticator.TAG,
                    "NO DEFERRED on handleCreateCredentialResult",
                )
            }
    }
}
