/*
 * Lets an object attach to an activity result caller and later detach; both default bodies do
 * nothing.
 */
package app.activityresult

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller

interface ActivityResultHost {
    fun register(
        activityResultCaller: ActivityResultCaller,
        activityResultCallback: ActivityResultCallback<*>
    ) {
    }

    fun unregister() {
    }
}
