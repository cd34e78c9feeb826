package app.network.interceptors

import app.config.ConfigHolder
import com.garveno.backendlibrary.manager.TokenManagerWP
import com.garveno.corelibrary.tools.VersionFormatter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to add the access token to the request.
 * This is used to authenticate the user when accessing to the server.
 */
class AuthHeaderInterceptor(private val tokenManager: TokenManagerWP) : InterceptorBase() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original
            .newBuilder()
            .header("x-client-os", "android")
            .apply {
                // The version header is added only when the formatter returns non-null. The client
                // OS header is always sent.
                val formattedVersion = VersionFormatter.format(ConfigHolder.config.appVersion())
                formattedVersion?.let { header("x-client-version", it) }
            }

        // Without a stored token the request still goes out, just without Authorization.
        tokenManager.getBearerToken()?.let {
            requestBuilder.header("Authorization", "Bearer $it")
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object
}
