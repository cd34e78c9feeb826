/*
 * Supplies Stripe ephemeral keys by fetching them from the backend card-user manager with the
 * stored employee, card and token values. Each createEphemeralKey call starts a fresh fetch, and
 * EphemeralKeyCallback forwards the key or a failure.
 */
package ephemeralkey

import com.garveno.backendlibrary.manager.BackendManager
import com.stripe.android.EphemeralKeyProvider as EphemeralKeyCreator
import com.stripe.android.EphemeralKeyUpdateListener as KeyUpdateListener

class EphemeralKeyProvider(
    private val employeeId: String, private val cardId: String,
    private val ephemeralKeyToken: String)
    : EphemeralKeyCreator {
    override fun createEphemeralKey(apiVersion: String, keyUpdateListener: KeyUpdateListener) {

        BackendManager.getInstance().cardUserManager.fetchEphemeralKey(employeeId, cardId, ephemeralKeyToken)
                .subscribe(EphemeralKeyCallback(keyUpdateListener));
    }


}
