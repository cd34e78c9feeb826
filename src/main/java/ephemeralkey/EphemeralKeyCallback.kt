/*
 * Observes a backend ephemeral-key request and reports its outcome to a Stripe key-update
 * listener. Backend errors, and successes that carry no key, both report failure with code 0 and
 * an empty message.
 */
package ephemeralkey

import app.graphql.usecase.BaseResultObserver
import com.garveno.backendlibrary.models.daldevel.StripeEphemeralKey
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.stripe.android.EphemeralKeyUpdateListener as KeyUpdateListener

class EphemeralKeyCallback(private val keyUpdateListener: KeyUpdateListener) : BaseResultObserver<Any?>() {
    override fun showErrors(errorsContainer: ErrorsContainer) {
        super.showErrors(errorsContainer)
        keyUpdateListener.onKeyUpdateFailure(0, "")
    }

    override fun onSuccess(data: Any?) {
        // Pass the received key on to the listener
        handleKey(data as StripeEphemeralKey?)
    }

    fun handleKey(key: StripeEphemeralKey?){
        key?.ephemeralKey?.let {
            keyUpdateListener.onKeyUpdate(it)
            // The early return keeps a delivered key from also triggering the failure call below.
            return
        }

        keyUpdateListener.onKeyUpdateFailure(0, "")

    }

}
