package app.wallet

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

/**
 * The wallet feature is switched on from Remote Config, like the app's other feature flags.
 */
object FeatureFlags {

    fun isWalletEnabled(): Boolean = Firebase.remoteConfig.getBoolean("wallet_enabled")

    fun isEnabled(): Boolean = isWalletEnabled()

    // The same flag read as a property
    @get:JvmName("isEnabledFlag")
    val isEnabled: Boolean get() = isWalletEnabled()
}
