/*
 * Refreshes tokens for OkHttp when a response demands authentication. Under a lock on the
 * instance, it reads the stored refresh token. It gives up through the listener when the failing
 * call was the refresh itself or no token is stored; otherwise it asks the listener for a new
 * session. A clean result is saved through the token manager and the request is rebuilt for a
 * retry. An unauthorized error or a 401 response calls onAuthFailed and returns null, which makes
 * OkHttp stop.
 */
package app.auth

import app.graphql.usecase.ApiResult
import app.network.ApiCall
import com.garveno.backendlibrary.manager.TokenManagerWS
import com.garveno.backendlibrary.models.AccessToken
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.backendlibrary.network.errors.type
import com.garveno.backendlibrary.network.errors.exceptions.UnauthorizedException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
        private val tokenManager: TokenManagerWS,
        private val listener: TokenListener
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        synchronized(this) {
            // Read under the lock, so a caller that waited gets the token an earlier refresh saved.
            val token = tokenManager.getRefreshToken()

            // The failing call is the token refresh itself, so there is nothing left to retry with
            if (response.request.headers["X-APOLLO-OPERATION-NAME"] == "refreshAccessToken") {
                listener.onAuthFailed()
                return null
            }

            if (token == null) {
                listener.onAuthFailed()
                return null
            }

            // Waits for the session call's first result while still holding the lock.
            val result = listener.loadSession(token).blockingFirst() as ApiResult?

            if (result != null && !result.hasErrors()) {
                val accessToken = result.data as AccessToken?
                tokenManager.saveTokens((result.data as AccessToken?)?.token,
                        accessToken?.refreshToken)
                return response.request.newBuilder().build()
            }

            val isUnauthorized = result?.exceptions?.any {
                (it as? ApiErrorException)?.type == UnauthorizedException::class.qualifiedName
            }

            if (isUnauthorized == true || response.code == 401) {
                listener.onAuthFailed()
                return null
            }
        }

        // Reached only when the refresh gave no result or failed for another reason on a non-401
        // response; the original request is retried.
        return response.request
    }

    interface TokenListener {
        fun onAuthFailed()
        fun loadSession(refreshToken: String): ApiCall<*>
    }
}
