/*
 * Copies the four fields of a generated GraphQL access token into the domain AccessToken. A null
 * token still yields an AccessToken, with every field null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.auth.graphql.AccessToken as AccessToken2
import com.garveno.backendlibrary.models.daldevel.AccessToken

object AccessTokenParser {
    fun parse(token: AccessToken2?): AccessToken {
        return AccessToken(
            accessToken = token?.accessToken,
            refreshToken = token?.refreshToken,
            expiresIn = token?.expiresIn,
            tokenType = token?.tokenType
        )
    }
}
