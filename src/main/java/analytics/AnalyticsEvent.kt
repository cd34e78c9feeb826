package analytics

import android.os.Bundle

/**
 * Base of every analytics event. Subclasses give the name and the destinations, and their
 * properties as params, extras or payload; bundle is whichever of these they give.
 */
abstract class AnalyticsEvent {
    abstract val eventName: String
    abstract val destinations: Array<AnalyticsDestination>

    open val params: Bundle? get() = null
    open val extras: Bundle? get() = params
    open val payload: Bundle? get() = extras

    val name: String get() = eventName
    val bundle: Bundle? get() = payload
}
