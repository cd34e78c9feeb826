package app.activityresult

import j.b_2
import j.c_2

/**
 * Both methods default to no-ops, so implementers override only what they need.
 */
interface ActivityResultHost {
    fun register(
        activityResultCaller: c_2,
        activityResultCallback: b_2<*>
    ) {
    }

    fun unregister() {
    }
}
