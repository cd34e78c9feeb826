/*
 * Builds an analytics action event routed only to the SENTRY destination, carrying an exception's
 * code and message as bundle params under the fixed name adyen_exception.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.AnalyticsDestination
import analytics.ActionEvent

class AdyenExceptionEvent(
    private val code: String,
    private val message: String
) :
        ActionEvent(){
    override val destinations: Array<AnalyticsDestination>
        get() = arrayOf(AnalyticsDestination.SENTRY)

    override val eventName: String get() {
        return "adyen_exception"
    }

    override val params: Bundle get() {
        return bundleOf("code" to code, "message" to message)
    }

    companion object
}
