package config

/**
 * The settings the app reads from Remote Config; its feature toggles come with toggles.featureToggles.
 */
object RemoteSettings
