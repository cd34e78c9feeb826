/*
 * OkHttp interceptor that rebuilds each request with client headers: a fixed OS value, the
 * formatted app version when there is one, basic-auth credentials when both parts are configured,
 * the default locale, and the stored bearer token unless the operation issues tokens. The rebuilt
 * request is then sent on down the chain.
 */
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
        // The operation name is read from the header that Apollo sets. A request without that
        // header counts as needing the token.
        val operationName: String? = this.header(APOLLO_OPERATION_NAME)
        operationName?.let {
            return !(operationName == "refreshAccessToken" || operationName == "loginDaldevelPayments")
        }
        return true
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original
            .newBuilder()
            .header("os", "android")
            .apply {
                // Config is read on every call, so the values current in ConfigHolder apply to
                // each request.
                val formattedVersion = VersionFormatter.format(ConfigHolder.config.appVersion())
                formattedVersion?.let { header("x-client-version", it) }
                // Append basic authentication credentials to the request
                NotNullBlocks.ifAllNotNull2(
                    ConfigHolder.config.basicAuthCredentials()?.get(0),
                    ConfigHolder.config.basicAuthCredentials()?.get(1)
                ) { user, password ->
                    header("Authorization", Credentials.basic(user, password))
                }
            }

        requestBuilder.header("Garveno-Locale", Locale.getDefault().toString())

        // The token goes in a header named Bearer, which is separate from the basic-auth
        // Authorization header set above.
        if (chain.request().needsAuthorization()) {
            tokenManager.getBearerToken()?.let {
                requestBuilder.header("Bearer", it)
            }
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val APOLLO_OPERATION_NAME = "X-APOLLO-OPERATION-NAME"
    }
}
