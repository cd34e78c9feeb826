// Stands in for the Adyen Authentication SDK's AuthenticationResult (com.adyen.authentication,
// served by no registry here).
package com.adyen.authentication

import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse

sealed class AuthenticationResult {

    data class RegistrationSuccessful(
        val credentialId: String,
        val clientData: String,
        val attestationObject: String,
        val sdkOutput: String
    ) : AuthenticationResult()

    data class AuthenticationSuccessful(
        val credentialId: String,
        val clientData: String,
        val authenticatorData: String,
        val signature: String,
        val userHandle: String?,
        val sdkOutput: String
    ) : AuthenticationResult()

    data class AuthenticationError(val authenticatorErrorResponse: AuthenticatorErrorResponse) : AuthenticationResult()

    data class Error(val errorMessage: String) : AuthenticationResult()

    object Canceled : AuthenticationResult()
}
