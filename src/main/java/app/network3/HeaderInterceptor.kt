/*
 * Adds client headers to each outgoing request: the OS, the app version when it formats to a
 * non-null value, and Basic Authorization from the first two configured credentials when both are
 * present. The original request is rebuilt with these headers and passed on.
 */
package app.network3

import app.config.ConfigHolder
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.corelibrary.tools.VersionFormatter
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        builder.addHeader("x-client-os", "android")
        VersionFormatter.format(ConfigHolder.config.versionName())?.let {
            builder.addHeader("x-client-version", it)
        }
        NotNullBlocks.ifAllNotNull2(
            ConfigHolder.config.basicAuthCredentials()?.get(0),
            ConfigHolder.config.basicAuthCredentials()?.get(1)
        ) { user, pass ->
            builder.addHeader("Authorization", Credentials.basic(user, pass))
        }
        return chain.proceed(builder.build())
    }
}
