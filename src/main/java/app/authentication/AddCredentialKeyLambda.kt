/*
 * Adds one string to the string set stored under a preferences key, treating a missing entry as
 * empty.
 */
package app.authentication

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class AddCredentialKeyLambda(
    private val credentialKey: Preferences.Key<Set<String>>,
    private val value: String,
) {
    suspend operator fun invoke(credentialSet: MutablePreferences) {
        val stored = credentialSet[credentialKey] ?: emptySet()
        // The read set is copied into a mutable one and written back whole, so adding a value
        // already present leaves the stored set unchanged.
        val newVal = stored.toMutableSet()
        newVal.add(value)
        credentialSet[credentialKey] = newVal
    }
}
