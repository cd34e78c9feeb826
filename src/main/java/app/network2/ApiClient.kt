/*
 * Builds the app's Retrofit client once and hands out that same instance afterwards. getRetrofit
 * calls createRetrofit, which sets up OkHttp (timeouts, TLS, interceptors, an optional token
 * authenticator, certificate pinning), then buildRetrofit, which stores the result in retrofit.
 * The base URL is kept in the companion object, so every instance shares it. The exception factory
 * is built in the constructor and is separate from the Retrofit setup.
 */
package app.network2

import android.util.Log
import app.auth.TokenAuthenticator
import app.feature.checks.GsonProvider
import app.feature.checks.NetworkUrlStore
import app.locale.PinsProvider as PinnedHashes
import app.network.apollo.TlsSocketFactory
import app.network3.ErrorResponseInterceptor
import app.network3.HeaderInterceptor
import com.google.gson.Gson
import com.garveno.backendlibrary.manager.TokenManagerWS
import com.garveno.backendlibrary.network.errors.factory.ApiExceptionFactory
import com.garveno.backendlibrary.network.errors.factory.GarvenoRestApiExceptionFactory
import io.reactivex.schedulers.Schedulers
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ApiClient(
    private val tokenManager: TokenManagerWS,
    private val tokenProvider: TokenAuthenticator.TokenListener?,
    contract: ApiExceptionFactory.Contract,
) {
    /**
     * Built once from the constructor's contract; getExceptionFactory always returns this same
     * object.
     */
    private val exceptionFactory: ApiExceptionFactory<org.json.JSONObject> = GarvenoRestApiExceptionFactory(contract)
    /**
     * Null until the first getRetrofit call; buildRetrofit fills it and later calls reuse it.
     */
    private var retrofit: Retrofit? = null

    private fun createRetrofit(
        tokenManager: TokenManagerWS,
        tokenProvider: TokenAuthenticator.TokenListener?,
    ): Retrofit {
        // baseUrl lives in the companion object, so a stored override also applies to every
        // ApiClient built later; an empty stored value leaves the current baseUrl unchanged.
        if (NetworkUrlStore.getNetworkDefaultUrl().isNotEmpty()) {
            baseUrl = NetworkUrlStore.getNetworkDefaultUrl()
        }

        val logging = HttpLoggingInterceptor(LogAdapter())
        // Subscribing to any generated Observable runs the HTTP call on the io scheduler instead
        // of the subscribing thread.
        val callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        val httpClient = OkHttpClient.Builder().apply {
            connectTimeout(18, TimeUnit.SECONDS)
            readTimeout(18, TimeUnit.SECONDS)
            writeTimeout(18, TimeUnit.SECONDS)
            // With no system trust manager, or if creating TlsSocketFactory throws one of the
            // caught exceptions, sslSocketFactory is not set and OkHttp keeps its default TLS
            // setup.
            systemTrustManager()?.let { trustManager ->
                try {
                    sslSocketFactory(TlsSocketFactory(), trustManager)
                } catch (e: KeyManagementException) {
                    e.printStackTrace()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }

            // Application interceptors handle requests in list order, so headers are added before
            // the request is logged; ErrorResponseInterceptor is appended after both and sits
            // nearest the network.
            interceptors().add(0, HeaderInterceptor())
            interceptors().add(1, logging)
            addInterceptor(ErrorResponseInterceptor())
            // Without a token listener no authenticator is set, so OkHttp hands a 401 back to the
            // caller without retrying.
            if (tokenProvider != null) {
                authenticator(TokenAuthenticator(tokenManager, tokenProvider))
            }
            // Connections to this host fail unless the certificate chain matches one of the pins;
            // the spread operator passes the array to the vararg parameter.
            certificatePinner(
                CertificatePinner.Builder()
                    .add("childcare.example", *PinnedHashes.pins())
                    .build()
            )
        }
        return buildRetrofit(httpClient.build(), GsonProvider.createGson(), callAdapterFactory)
    }

    /**
     * Initialising the factory with a null KeyStore makes it use the platform's default trust
     * store; the first trust manager is cast to X509TrustManager, and null is returned on the two
     * caught exceptions.
     */
    private fun systemTrustManager(): X509TrustManager? {
        return try {
            TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            ).apply {
                init(null as KeyStore?)
            }.trustManagers[0] as X509TrustManager
        } catch (e: NoSuchAlgorithmException) {
            Log.d("ApiClient", "not trust manager available", e)
            null
        } catch (e: KeyStoreException) {
            Log.d("ApiClient", "not trust manager available", e)
            null
        }
    }

    private fun buildRetrofit(
        httpClient: OkHttpClient,
        gson: Gson?,
        callAdapterFactory: RxJava2CallAdapterFactory,
    ): Retrofit {
        // Retrofit requires a base URL that ends with a slash; for example, the default becomes
        // the host followed by "/api/".
        retrofit = Retrofit.Builder()
            .baseUrl("$baseUrl/api/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(callAdapterFactory)
            .client(httpClient)
            .build()
        return retrofit!!
    }

    /**
     * Only the first call builds the client; later calls return the cached one even if the stored
     * URL has changed since.
     */
    fun getRetrofit(): Retrofit {
        return retrofit ?: this.createRetrofit(tokenManager, tokenProvider)
    }

    fun getExceptionFactory(): ApiExceptionFactory<org.json.JSONObject> {
        return exceptionFactory
    }

    private class LogAdapter : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Log.d("ApiClient", message)
        }
    }

    companion object {
        /**
         * Default host, replaced by createRetrofit when NetworkUrlStore holds a non-empty URL.
         */
        private var baseUrl = "https://childcare.example"
    }
}
