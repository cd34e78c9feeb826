package toggles

import config.RemoteSettings
import features.FeatureToggles

/** The feature toggles of the remote settings. */
val RemoteSettings.featureToggles: FeatureToggles get() = FeatureToggles
