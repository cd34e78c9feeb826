/*
 * Copies the message, token and last two phone digits from an authentication-attempt fragment into
 * the domain AuthAttemptResponse, without changing any value.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.auth.graphql.AuthAttemptResponseFragment
import com.garveno.backendlibrary.models.daldevel.AuthAttemptResponse

object AuthAttemptResponseParser {

    fun parse(authAttemptResponse: AuthAttemptResponseFragment): AuthAttemptResponse {
        return AuthAttemptResponse(
            message = authAttemptResponse.message,
            token = authAttemptResponse.token,
            phoneLast2 = authAttemptResponse.phoneLast2,
        )
    }
}
