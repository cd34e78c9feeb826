/*
 * Builds an analytics action event routed only to the SENTRY destination that reports a class API
 * exception, passing its type, numeric code and message as bundle params.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.AnalyticsDestination
import analytics.ActionEvent

class ClassApiNotFoundEvent(
    private val type: String,
    private val code: Int,
    private val message: String
) :
        ActionEvent(){
    override val destinations: Array<AnalyticsDestination>
        get() = arrayOf(AnalyticsDestination.SENTRY)

    override val eventName: String get() {
        return "class_api_exception_not_found"
    }

    override val params: Bundle get() {
        return bundleOf("type" to type, "code" to code, "message" to message)
    }

    companion object
}
