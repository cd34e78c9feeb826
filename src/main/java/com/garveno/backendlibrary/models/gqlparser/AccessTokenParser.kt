/*
 * Copies the token and refresh token from a refresh-access-token mutation result into an
 * AccessToken, in that constructor order.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.login2.RefreshAccessTokenMutation
import com.garveno.backendlibrary.models.AccessToken

object AccessTokenParser {

    fun parse(response: RefreshAccessTokenMutation.RefreshAccessToken): AccessToken =
        AccessToken(response.token,
                    response.refreshToken)

}
