/*
 * Reads boolean flags from Firebase Remote Config on each call; nothing is cached here.
 */
package features

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

/**
 * Features switched on from Remote Config.
 */
object FeatureToggles {

    /**
     * Same read as isEnabled, with the help key fixed.
     */
    fun isHelpEnabled(): Boolean = Firebase.remoteConfig.getBoolean("zendesk_enabled")

    fun isEnabled(key: String): Boolean = Firebase.remoteConfig.getBoolean(key)
}
