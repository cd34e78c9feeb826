/*
 * Apollo interceptor that recovers from an expired access token. When a response reports
 * signature_expired for an operation that needs authentication, it refreshes the tokens through
 * the TokenStore, saves them and re-runs the request from the network. The refresh token seen
 * before sending is compared with the current one under a lock, so concurrent failures lead to a
 * single refresh while the others only retry. A failed refresh clears the token and returns the
 * original error response.
 */
package app.network.interceptors

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.flatMapConcat
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import app.activation.GetEphemeralTokenMutation
import app.activation.LoginMutation
import app.activation.RefreshTokenMutation
import app.graphql.usecase.ApiResult
import app.network.ApiCall
import com.garveno.backendlibrary.manager.TokenManagerWP
import com.garveno.backendlibrary.models.daldevel.AccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@Suppress("ReturnCount")
class TokenRefreshInterceptor constructor(
    private val tokenManager: TokenManagerWP,
    private val listener: TokenStore
) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // This is captured before sending so that the later comparison can tell whether another
        // request refreshed meanwhile. Without any refresh token, no recovery is tried.
        val previousRefreshToken = tokenManager.getRefreshToken()

        return chain.proceed(request.newBuilder().build())
            .flatMapConcat { response: ApolloResponse<D> ->
                if (
                    !response.hasSignatureExpired() ||
                    !request.requestRequiresAuth() ||
                    previousRefreshToken == null
                ) {
                    return@flatMapConcat flowOf(response)
                }

                // Locks on the interceptor instance, so refreshes from parallel requests run one
                // at a time.
                synchronized(this) {
                    val currentRefreshToken = tokenManager.getRefreshToken()
                    // Example: this request was sent with refresh token A. If another request has
                    // already replaced it with B, only a retry is needed; if it is still A, this
                    // call refreshes.
                    if (previousRefreshToken == currentRefreshToken) {
                        // blockingFirst holds the thread and the lock until the store's call
                        // yields its first result. A null result counts as a failed refresh.
                        val loadTokenResponse =
                            listener.loadToken(previousRefreshToken).blockingFirst() as ApiResult?

                        if (
                            loadTokenResponse == null ||
                            loadTokenResponse.hasErrors()
                        ) {

                            // Forbidden or revoked -> force logout and deliver the error to the caller
                            val isRevoked = loadTokenResponse?.exceptions?.any { (it as? Throwable)?.message == "revoked_token" } == true

                            listener.clearToken()

                            return@flatMapConcat flowOf(response)
                        } else {
                            // Both values go to saveTokens as they come, possibly null.
                            val accessToken = loadTokenResponse.data as AccessToken?
                            tokenManager.saveTokens(
                                accessToken?.accessToken,
                                accessToken?.refreshToken
                            )

                            // NetworkOnly makes the retry go to the server instead of the
                            // normalized cache.
                            chain.proceed(
                                request.newBuilder()
                                    .fetchPolicy(FetchPolicy.NetworkOnly)
                                    .build()
                            )
                        }
                    } else {
                        // Already refreshed elsewhere
                        chain.proceed(
                            request.newBuilder()
                                .fetchPolicy(FetchPolicy.NetworkOnly)
                                .build()
                        )
                    }
                }
            }
    }

    interface TokenStore {
        fun loadToken(previousRefreshToken: String): ApiCall<*>
        fun clearToken()
    }

    companion object
}

private fun ApolloResponse<*>.hasSignatureExpired(): Boolean =
    errors?.hasSignatureExpiredError() == true

/**
 * Matching is on the exact message text, so a differently worded expiry error passes through
 * without a refresh.
 */
private fun List<Error>.hasSignatureExpiredError(): Boolean =
    any { it.message == "signature_expired" }

/**
 * Token-issuing operations are excluded, so an expired-signature error on them never starts
 * another refresh.
 */
private fun ApolloRequest<*>.requestRequiresAuth(): Boolean = when (operation) {
    is RefreshTokenMutation,
    is GetEphemeralTokenMutation,
    is LoginMutation -> false

    else -> true
}
