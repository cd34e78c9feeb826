package app.network.interceptors

import app.config.ConfigHolder
import com.garveno.backendlibrary.manager.TokenManagerWS
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.corelibrary.tools.VersionFormatter
import java.util.Locale
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor to add the client, authentication and locale headers to the request.
 */
class ApolloHeaderInterceptor(private val tokenManager: TokenManagerWS) : InterceptorBase() {

    // Token-issuing authentication mutations should not include the Bearer token in the request.
    private fun Request.needsAuthorization(): Boolean {
        // Requests without the operation-name header are treated as needing authorization.
        val operationName: String? = this.f().b(APOLLO_OPERATION_NAME)
        operationName?.let {
            return !(operationName == "refreshAccessToken" || operationName == "loginDaldevelPayments")
        }
        return true
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.h()
        val requestBuilder = original
            .i()
            .a("os", "android")
            .apply {
                // The version header is sent only when the formatter returns non-null. Basic
                // credentials are sent only when both the first and second entries are non-null.
                val formattedVersion = VersionFormatter.format(ConfigHolder.config.appVersion())
                formattedVersion?.let { a("x-client-version", it) }
                // Append basic authentication credentials to the request
                NotNullBlocks.safeLet(
                    ConfigHolder.config.basicAuthCredentials()?.get(0),
                    ConfigHolder.config.basicAuthCredentials()?.get(1)
                ) { user, password ->
                    a("Authorization", Credentials.basic(user, password))
                }
            }

        // The device default locale is read on every request, e.g. fr_FR.
        requestBuilder.a("Garveno-Locale", Locale.getDefault().toString())

        // Authorization carries the basic credentials here, so the token is sent under its own
        // Bearer header.
        if (chain.h().needsAuthorization()) {
            tokenManager.getBearerToken()?.let {
                requestBuilder.a("Bearer", it)
            }
        }

        return chain.proceed(requestBuilder.b())
    }

    companion object {
        private const val APOLLO_OPERATION_NAME = "X-APOLLO-OPERATION-NAME"
    }
}
