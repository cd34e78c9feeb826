/*
 * Reads and writes the default network URL in the other-preferences repository, with no caching or
 * checks of its own.
 */
package app.feature.checks

import preferences.PreferencesStore

object NetworkUrlStore {
    fun getNetworkDefaultUrl(): String {
        return PreferencesStore.instance.otherPreferencesRepository.getNetworkDefaultUrl()
    }

    fun setNetworkDefaultUrl(networkDefaultUrl: String) {
        PreferencesStore.instance.otherPreferencesRepository.setNetworkDefaultUrl(networkDefaultUrl)
    }
}
