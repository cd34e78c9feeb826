package flags

import features.FeatureToggles

/**
 * Reads one feature flag by its Remote Config key, through the app's feature toggles.
 */
class FlipperProxy private constructor(private val toggles: FeatureToggles) {

    fun isEnabled(key: String): Boolean = toggles.isEnabled(key)

    companion object {
        fun from(toggles: FeatureToggles) = FlipperProxy(toggles)
    }
}
