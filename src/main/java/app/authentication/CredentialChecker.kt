/*
 * Answers two questions for FIDO2 authentication. The first path decodes a request, extracts its
 * credential ids and checks them against the id set stored under the "credentials" preferences
 * key. The second asks the Fido2 API client whether a user-verifying platform authenticator is
 * available, and if so returns encoded availability data.
 */
package app.authentication

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.adyen.authentication.AvailabilityResult
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import model.AvailabilityData
import model.CredentialRequest
import org.json.JSONObject

class CredentialChecker {
    // The request arrives encoded; its JSON lists the credential ids to look for.
    suspend fun checkFromJson(
        dataStore: DataStore<Preferences>,
        encodedRequest: String,
    ): Boolean {
        // A request without credential ids becomes an empty list, so the lookup below returns
        // false.
        val list =
            CredentialRequest
                .fromJson(
                    JSONObject(
                        String(
                            EncodingUtils.decode(encodedRequest),
                        ),
                    ),
                ).credentialIds
                ?: emptyList()

        return hasMatchingCredential(dataStore, list)
    }

    suspend fun hasMatchingCredential(
        dataStore: DataStore<Preferences>,
        credentialList: List<String>,
    ): Boolean {
        Log.d(Fido2Authenticator.TAG, "hasCredential")

        val credentialKey = stringSetPreferencesKey("credentials")

        // Only the first emitted snapshot is read, so the result reflects the stored data at the
        // moment of the call.
        val preferences: Preferences = dataStore.data.first()
        val storedCredentials = preferences[credentialKey] ?: emptySet()

        // For requested ids [a, b] and stored {b}, this returns true. An empty stored set or an
        // empty request list returns false.
        return credentialList.any {
            storedCredentials.contains(it)
        }
    }

    suspend fun checkAvailability(client: Fido2ApiClient): AvailabilityResult {
        val task: Task<Boolean> = client.isUserVerifyingPlatformAuthenticatorAvailable()

        // await suspends until the Play services task completes and rethrows the task's exception
        // if it fails.
        return if (task.await()) {
            AvailabilityResult.Available(EncodingUtils.encode(AvailabilityData.create()))
        } else {
            AvailabilityResult.Unavailable
        }
    }

    suspend fun checkAvailabilityInContext(context: Context): AvailabilityResult =
        checkAvailability(Fido.getFido2ApiClient(context))
}
