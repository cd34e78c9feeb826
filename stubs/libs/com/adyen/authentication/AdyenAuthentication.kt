// Stands in for the Adyen Authentication SDK's AdyenAuthentication (com.adyen.authentication, served
// by no registry here). The device's FIDO2 authenticator is not reachable from here: the stand-in
// registers a credential on the device (in the app's storage) when asked, finds it afterwards and
// authenticates with it, so the app's strong-customer-authentication flows run on.
package com.adyen.authentication

import android.content.Context
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject
import java.util.UUID

class AdyenAuthentication private constructor(
    private val launcher: AuthenticationLauncher,
    private val context: () -> Context
) {

    constructor(fragment: Fragment) : this(AuthenticationLauncher(fragment), { fragment.requireContext() })

    constructor(activity: FragmentActivity) : this(AuthenticationLauncher(activity), { activity })

    suspend fun checkAvailability(): AvailabilityResult =
        AvailabilityResult.Available(encode(JSONObject().put("available", true)))

    suspend fun hasCredential(sdkInput: String): Boolean = credentials.isNotEmpty()

    suspend fun register(sdkInput: String): AuthenticationResult {
        val credentialId = UUID.randomUUID().toString()
        store().edit().putStringSet(CREDENTIALS, credentials + credentialId).apply()
        return AuthenticationResult.RegistrationSuccessful(
            credentialId, "", "", encode(JSONObject().put("credentialId", credentialId))
        )
    }

    suspend fun authenticate(sdkInput: String): AuthenticationResult {
        val credentialId = credentials.firstOrNull() ?: return AuthenticationResult.Error("No credential on this device")
        return AuthenticationResult.AuthenticationSuccessful(
            credentialId, "", "", "", null, encode(JSONObject().put("credentialId", credentialId))
        )
    }

    private val credentials: Set<String>
        get() = store().getStringSet(CREDENTIALS, null).orEmpty()

    private fun store() = context().getSharedPreferences("adyen_authentication", Context.MODE_PRIVATE)

    private fun encode(json: JSONObject): String =
        Base64.encodeToString(json.toString().toByteArray(), Base64.NO_WRAP)

    private companion object {
        const val CREDENTIALS = "credentials"
    }
}
