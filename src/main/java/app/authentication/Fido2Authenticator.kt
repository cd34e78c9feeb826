/*
 * Runs FIDO2 credential registration and sign-in through Play Services and returns each outcome as
 * an AuthenticationResult. register and authenticate, or their JSON variants, first check
 * availability and build the request options. They then obtain an intent from the Fido2ApiClient,
 * save the relying-party details in fields, launch the intent and suspend on a
 * CompletableDeferred. The activity-result handlers turn the returned credential into a result,
 * clear the pending fields and complete that deferred. Registration also persists the new
 * credential ID before completing. Calls must not overlap, because every operation shares the same
 * pending fields.
 */
package app.authentication

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.adyen.authentication.AdyenAuthentication
import com.adyen.authentication.AuthenticationLauncher
import com.adyen.authentication.AuthenticationResult
import com.adyen.authentication.AvailabilityResult
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.EC2Algorithm
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity

import kotlin.text.Charsets

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import org.json.JSONObject

import sdk.AuthenticationSdkOutput
import sdk.JsonParser
import sdk.RegistrationSdkOutput

/**
 * Construct this during fragment or activity creation: registerForActivityResult must run before
 * the owner reaches STARTED, or AndroidX throws.
 */
class Fido2Authenticator {
    /**
     * Replaced before each launch and completed by the matching result handler. It is never reset
     * to null, so a stray second callback only calls complete on a finished deferred, which has no
     * effect.
     */
    private var pendingResult: CompletableDeferred<AuthenticationResult>? = null
    /**
     * Set only by authenticate and copied into the assertion output. Registration never reads it.
     */
    private var pendingOrigin: String? = null
    /**
     * Both result handlers call requireNotNull on this field. A success callback that arrives
     * after it was cleared therefore throws IllegalArgumentException.
     */
    private var pendingRpId: String? = null

    private val client: Fido2ApiClient
    private val createLauncher: ActivityResultLauncher<IntentSenderRequest>
    private val authenticateLauncher: ActivityResultLauncher<IntentSenderRequest>
    private val dataStore: DataStore<Preferences>
    /**
     * Used by handleCreateResult to write the credential ID and to complete the deferred once that
     * write has finished.
     */
    private val scope: LifecycleCoroutineScope

    /**
     * requireActivity and requireContext throw if the fragment is not attached. Create this after
     * attach but before the fragment starts.
     */
    constructor(fragment: Fragment) {
        client = Fido.getFido2ApiClient(fragment.requireActivity().applicationContext)
        createLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleCreateResult(result)
        }
        authenticateLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleAuthenticateResult(result)
        }
        dataStore = DataStoreHolder.getDataStore(fragment.requireContext())
        scope = fragment.lifecycleScope
    }

    /**
     * Same wiring as the fragment constructor, but the launchers and the coroutine scope belong to
     * the activity.
     */
    constructor(activity: FragmentActivity) {
        client = Fido.getFido2ApiClient(activity.applicationContext)
        createLauncher = activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleCreateResult(result)
        }
        authenticateLauncher = activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleAuthenticateResult(result)
        }
        dataStore = DataStoreHolder.getDataStore(activity)
        scope = activity.lifecycleScope
    }

    /**
     * Nothing is registered here. The launchers come from the supplied AuthenticationLauncher, and
     * this instance overwrites that object's two result callbacks, replacing any earlier ones.
     */
    constructor(context: Context, lifecycleAuthenticationLauncher: AuthenticationLauncher) {
        client = Fido.getFido2ApiClient(context)
        createLauncher = lifecycleAuthenticationLauncher.createCredentialIntentLauncher
        authenticateLauncher = lifecycleAuthenticationLauncher.authenticateCredentialIntentLauncher
        lifecycleAuthenticationLauncher.createCredentialResultCallback = this::handleCreateResult
        lifecycleAuthenticationLauncher.authenticateCredentialResultCallback = this::handleAuthenticateResult
        dataStore = DataStoreHolder.getDataStore(context)
        scope = lifecycleAuthenticationLauncher.lifecycleCoroutineScope
    }

    /**
     * Writes to one fixed key, so each new registration overwrites the ID stored before it. Only
     * the latest credential ID is kept.
     */
    private suspend fun storeCredentials(credentials: String) {
        val credentialKey = stringPreferencesKey("credentials")

        dataStore.edit { preferences ->
            preferences[credentialKey] = credentials
        }
    }

    /**
     * Returns only after the system sign-in UI finishes and handleAuthenticateResult completes the
     * deferred.
     */
    suspend fun authenticate(challenge: String, rpId: String, credentials: List<String>, origin: String) : AuthenticationResult {
        Log.d(TAG, "authenticate")

        if (checkAvailability() is AvailabilityResult.Unavailable) {
            return AuthenticationResult.Error("Authentication API not available on this device.")
        }

        // The credential IDs below are guarded against decode failures, but the challenge is not.
        // A challenge that fails to decode propagates out of authenticate.
        val fidoCredentials = PublicKeyCredentialRequestOptions.Builder()
            .setChallenge(decodeBase64(challenge))

        val credentialsList: MutableList<PublicKeyCredentialDescriptor> = mutableListOf()
        // Every allowed credential carries the INTERNAL transport hint.
        val hints = listOf(Transport.INTERNAL)
        // An ID that fails to decode is logged and skipped. For example, three IDs with one
        // malformed give an allow list of two. If every ID is bad, the allow list is empty.
        credentials.forEach { credentialId ->
            try {
                credentialsList.add(PublicKeyCredentialDescriptor(PublicKeyCredentialType.PUBLIC_KEY.toString(), decodeBase64(credentialId), hints))
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "ID: $credentialId is not base-64")
            }
        }
        Log.e(TAG, "credentials list - ${credentialsList.size}")
        fidoCredentials.setAllowList(credentialsList)
        fidoCredentials.setRpId(rpId)
        // 1_800_000.0 / 1000 gives 1800.0 seconds.
        val timeoutSeconds = 1_800_000.0 / 1000
        fidoCredentials.setTimeoutSeconds(timeoutSeconds)

        val task = client.getSignPendingIntent(fidoCredentials.build())
        // Suspends until Play Services returns the pending intent. If the task fails, await throws
        // here, before any pending field is touched.
        val intentSenderData = task.await()

        // These values must be in place before launching, because the result handler reads them.
        pendingOrigin = origin
        pendingRpId = rpId
        // The deferred is created before launch, so the callback can always find it to complete.
        pendingResult = CompletableDeferred()
        val request = IntentSenderRequest.Builder(intentSenderData).build()
        authenticateLauncher.launch(request)
        // The fallback error only applies if the field was nulled in the meantime. The handlers
        // never do that.
        return pendingResult?.await() ?: AuthenticationResult.Error("Deferred result is null")
    }

    suspend fun register(challenge: String, rpId: String) : AuthenticationResult {
        Log.d(TAG, "register - $rpId")

        // Registration stops here with an error result when the availability check reports
        // Unavailable.
        if (checkAvailability() is AvailabilityResult.Unavailable) {
            return AuthenticationResult.Error("Authentication API not available on this device.")
        }

        // Set first, so handleCreateResult can put it into RegistrationSdkOutput.
        pendingRpId = rpId

        // Uses a fixed relying-party display name and no icon.
        val rp = PublicKeyCredentialRpEntity(rpId, "Adyen Authentication", null)
        // The user handle and names are constants, so every registration presents the same user
        // entity.
        val user = PublicKeyCredentialUserEntity(decodeBase64("EA8avFHmlBn-ZpjLP_2cBomKiTQ2859_rzf8womrwrx"), "name", "", "display name")
        // ES256 is the only algorithm offered. An authenticator without it cannot register.
        val param = PublicKeyCredentialParameters(PublicKeyCredentialType.PUBLIC_KEY.toString(), EC2Algorithm.ES256.algoValue)

        val criteriaBuilder = AuthenticatorSelectionCriteria.Builder()
        // Include the following if you wish to restrict the creation of credentials to platform
        // authenticators only.
        criteriaBuilder.setAttachment(Attachment.PLATFORM)
        val criteria = criteriaBuilder.build()

        // No timeout or exclude list is set for registration, unlike the timeout set for sign-in.
        val builder = PublicKeyCredentialCreationOptions.Builder()
            .setRp(rp)
            .setUser(user)
            .setChallenge(decodeBase64(challenge))
            .setParameters(listOf(param))
            .setAuthenticatorSelection(criteria)

        val options = builder.build()
        val task = client.getRegisterPendingIntent(options)
        val intentSenderData = task.await()

        // Same suspend-on-deferred pattern as authenticate. The result comes back through
        // handleCreateResult.
        pendingResult = CompletableDeferred()
        val request = IntentSenderRequest.Builder(intentSenderData).build()
        createLauncher.launch(request)
        return pendingResult?.await() ?: AuthenticationResult.Error("Deferred result is null")
    }

    /**
     * rawJSON is base64-encoded UTF-8 JSON. The parsed pspReference is used as the origin, and
     * missing registeredCredentials become an empty list.
     */
    suspend fun authenticateJson(rawJSON: String) : AuthenticationResult {
        val input = JsonParser.parse(JSONObject(String(decodeBase64(rawJSON), Charsets.UTF_8)))
        return authenticate(input.challenge, input.rpId, input.registeredCredentials ?: listOf(),  input.pspReference)
    }

    suspend fun removeCredentials(credentials: List<String>) = credentialChecker.hasMatchingCredential(dataStore, credentials)

    /**
     * Delegates to the shared CredentialChecker, using this instance's Play Services client.
     */
    suspend fun checkAvailability() : AvailabilityResult = credentialChecker.checkAvailability(client)

    /**
     * Checks run in order: a non-OK result code gives Canceled, a missing credential extra gives
     * Error, an authenticator error response gives AuthenticationError, and anything else is
     * treated as a successful assertion.
     */
    private fun handleAuthenticateResult(activityResult: ActivityResult) {
        Log.d(TAG, "handleAuthenticateCredentialResult")
        val credentialBytes = activityResult.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
        val result: AuthenticationResult = if (activityResult.resultCode != Activity.RESULT_OK) {
            Log.e(TAG, "canceled")
            AuthenticationResult.Canceled
        } else if (credentialBytes == null) {
            Log.e(TAG, "credential_error")
            AuthenticationResult.Error("Credential Error")
        } else {
            val credential = PublicKeyCredential.deserializeFromBytes(credentialBytes)
            val response = credential.response
            if (response is AuthenticatorErrorResponse) {
                Log.e(TAG, "ERROR: " + response.errorMessage)
                AuthenticationResult.AuthenticationError(response)
            } else {
                Log.d(TAG, "authenticate response")
                // Any response that is not an error is assumed to be an assertion. Any other
                // response type would throw ClassCastException.
                val assertionResponse = response as AuthenticatorAssertionResponse

                val credentialId = encodeBase64(credential.rawId)
                val clientData = encodeBase64(assertionResponse.clientDataJSON)
                val signature = encodeBase64(assertionResponse.signature)
                val authenticationData = encodeBase64(assertionResponse.authenticatorData)

                // Every binary field is base64-encoded first. fallbackAction is this object's
                // JSON, base64-encoded again as a string.
                val defaultPSP = AuthenticationSdkOutput(
                    credentialId,
                    signature,
                    clientData,
                    authenticationData,
                    pendingOrigin,
                    requireNotNull(pendingRpId)
                )
                val fallbackAction = encodeBase64String(defaultPSP.toJson())

                // The user handle is encoded only when the authenticator returned one. Otherwise
                // it is passed as null.
                AuthenticationResult.AuthenticationSuccessful(
                    defaultPSP.credentialId,
                    defaultPSP.clientData,
                    defaultPSP.assertionObject,
                    defaultPSP.signature,
                    assertionResponse.userHandle?.let { encodeBase64(it) },
                    fallbackAction
                )
            }
        }

        // Clearing happens before completion, so a new call resumed by the caller starts with
        // empty state.
        pendingOrigin = null
        pendingRpId = null
        pendingResult?.complete(result) ?: Log.e(TAG, "NO DEFERRED on handleCreateCredentialResult")
    }

    /**
     * Looks up the stored credential for rpId through the shared checker, using the preferences
     * DataStore.
     */
    suspend fun findCredential(rpId: String) = credentialChecker.checkFromJson(dataStore, rpId)

    /**
     * Classifies the result in the same order as handleAuthenticateResult. On success it also
     * persists the new credential ID.
     */
    private fun handleCreateResult(activityResult: ActivityResult) {
        Log.d(TAG, "handleCreateCredentialResult")
        val credentialBytes = activityResult.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
        // Stays null unless registration succeeded, so the later join is skipped for cancel and
        // error results.
        var registerId: Job? = null
        val result: AuthenticationResult = if (activityResult.resultCode != Activity.RESULT_OK) {
            Log.e(TAG, "canceled")
            AuthenticationResult.Canceled
        } else if (credentialBytes == null) {
            Log.e(TAG, "credential_error")
            AuthenticationResult.Error("Credential Error")
        } else {
            val credential = PublicKeyCredential.deserializeFromBytes(credentialBytes)
            val response = credential.response
            if (response is AuthenticatorErrorResponse) {
                Log.e(TAG, "AuthenticatorErrorResponse - ${response.errorCode}: ${response.errorMessage}")

                AuthenticationResult.AuthenticationError(response)
            } else {
                Log.d(TAG, "registerResponse")
                val b64Id = encodeBase64(credential.rawId)
                val attestationResponse = response as AuthenticatorAttestationResponse

                // Runs asynchronously. The completion step below waits for it instead of blocking
                // this callback.
                registerId = scope.launch {
                    storeCredentials(b64Id)
                }

                val clientData = encodeBase64(attestationResponse.clientDataJSON)
                val attestationObject = encodeBase64(attestationResponse.attestationObject)
                val registrationOutput = RegistrationSdkOutput(
                    attestationObject,
                    clientData,
                    requireNotNull(pendingRpId)
                )
                val sdkOutput = encodeBase64String(registrationOutput.toJson())
                // The raw credential ID goes back alongside the encoded registration JSON.
                AuthenticationResult.RegistrationSuccessful(
                    b64Id,
                    registrationOutput.clientData,
                    registrationOutput.attestationObject,
                    sdkOutput
                )
            }
        }

        // Only rpId is cleared, because register never sets pendingOrigin.
        pendingRpId = null
        // Completing after join means register resumes only once the credential ID has been
        // written. If the lifecycle scope is already cancelled, this block does not run and
        // register stays suspended.
        scope.launch {
            registerId?.join()
            pendingResult?.complete(result) ?: Log.e(TAG, "NO DEFERRED on handleCreateCredentialResult")
        }
    }

    /**
     * Same decoding as authenticateJson. Only the challenge and rpId are used.
     */
    suspend fun registerJson(rawJSON: String) : AuthenticationResult {
        val input = JsonParser.parse(JSONObject(String(decodeBase64(rawJSON), Charsets.UTF_8)))
        return register(input.challenge, input.rpId)
    }

    companion object {
        /**
         * One checker is shared by every instance of this class.
         */
        private val credentialChecker = CredentialChecker()
        private val TAG = AdyenAuthentication::class.simpleName
    }
}
