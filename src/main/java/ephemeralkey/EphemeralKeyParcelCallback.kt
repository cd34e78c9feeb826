/*
 * Relays the result of a backend ephemeral-key request to a StatusCallback. Backend errors, and
 * successes without a key, call onResult(0, ""), while a key string that is present goes to
 * onError.
 */
package ephemeralkey

import app.graphql.usecase.BaseResultObserver
import app.link.callback.StatusCallback
import com.garveno.backendlibrary.models.daldevel.StripeEphemeralKey
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer

class EphemeralKeyParcelCallback(private val listener: StatusCallback) : BaseResultObserver<Any?>() {
    override fun showErrors(errorsContainer: ErrorsContainer) {
        super.showErrors(errorsContainer)
        listener.onResult(0, "")
    }

    override fun onSuccess(data: Any?) {
        // Pass the received key on to the listener
        handleKey(data as StripeEphemeralKey?)
    }

    fun handleKey(key: StripeEphemeralKey?){
        key?.ephemeralKey?.let {
            listener.onError(it)
            // Returning here keeps the onResult fallback from running after a key has been
            // delivered.
            return
        }

        listener.onResult(0, "")

    }

}
