/*
 * Builds and holds two Apollo GraphQL clients that differ only in their OkHttp timeouts.
 * Subclasses supply the endpoint, cache name, token interceptor, cache key rules, custom scalars
 * and an optional authenticator. initClient must run before query, mutation or dispose, because
 * those read lateinit clients and throw if the clients were never set. Requests pass through any
 * Apollo interceptors, then through OkHttp network interceptors for the token, Datadog tracing and
 * plugins. They travel over sockets limited by TlsSocketFactory and checked against pinned
 * certificates, and responses are kept in a SQL-backed normalized cache.
 */
package app.network.apollo

import android.content.Context
import app.config.ConfigHolder
import app.feature.checks.DatadogConfig
import app.feature.checks.NetworkUrlStore
import app.locale.PinsProvider
import app.network.interceptors.InterceptorBase
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.trace.TracedRequestListener
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.network.okHttpClient
import com.garveno.backendlibrary.network.errors.factory.ApiExceptionFactory
import io.opentracing.Span
import io.sentry.ISpan
import io.sentry.apollo3.sentryTracing
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

abstract class BaseApiClient(private val context: Context, val errorFactory: ApiExceptionFactory<Error>) {

    protected abstract val endpoint: String
    abstract val cacheName: String
    abstract val timeoutSeconds: Long
    abstract val longTimeoutSeconds: Long

    protected open fun createAuthenticator(): Authenticator? = null
    protected abstract fun createCacheKeyResolver(): CacheKeyGenerator
    protected abstract fun createFieldKeyResolver(): CacheKeyResolver
    protected abstract fun createTokenStrategy(): InterceptorBase
    /**
     * Read once per client build, and each entry is registered with Apollo as the adapter for that
     * custom scalar.
     */
    abstract val typeAdapters: Map<CustomScalarType, Adapter<*>>

    /**
     * The standard-timeout client, used by query and mutation unless useLongTimeout is true.
     */
    private lateinit var apolloClient: ApolloClient
    private lateinit var apolloClientWithLongTimeout: ApolloClient

    protected open fun createInterceptors(): List<ApolloInterceptor> = emptyList()

    // Interceptors contributed by the configured plugins
    protected open fun getPluginInterceptors(): List<Interceptor> {
        return ConfigHolder.config.plugins
            .flatMap { it.items.filterIsInstance<Interceptor>() }
    }

    /**
     * A non-null endpoint overrides both the stored network URL and the subclass endpoint for both
     * clients. Calling this again replaces both clients and rebuilds every interceptor and plugin
     * lookup.
     */
    fun initClient(endpoint: String? = null) {
        apolloClient = createApolloClient(context, false, endpoint)
        apolloClientWithLongTimeout = createApolloClient(context, true, endpoint)
    }

    /**
     * timeouts true selects longTimeoutSeconds in createOkHttpClient; nothing else differs between
     * the two clients.
     */
    private fun createApolloClient(context: Context, timeouts: Boolean = false, endpoint: String? = null): ApolloClient {
        val cacheFactory = SqlNormalizedCacheFactory(context, cacheName)

        val adapters = typeAdapters
        val spanInstrumenter = ApolloSpanInstrumenter()
        // OkHttp runs network interceptors in the order they are added, so the token strategy
        // comes first, then tracing, then plugin interceptors.
        val interceptors = listOf(
            createTokenStrategy(),
            TracingInterceptor.Builder(listOf("api.backend.example"))
                .setTracedRequestListener(spanInstrumenter)
                .setTraceSampler(RateBasedSampler(DatadogConfig.INSTANCE.traceSampleRate)).build()
        ).toMutableList<Interceptor>()
            .apply {
                addAll(getPluginInterceptors())
            }

        return ApolloClient.Builder()
            .serverUrl(endpoint ?: networkUrlEndpoint(this.endpoint) ?: this.endpoint)
            .sentryTracing(beforeSpan = ::passThroughSpan)
            .okHttpClient(createOkHttpClient(networkInterceptors = interceptors, timeouts = timeouts, authenticator = createAuthenticator()))
            .normalizedCache(cacheFactory, createCacheKeyResolver(), createFieldKeyResolver(), writeToCacheAsynchronously = false)
            .apply {
                for (adapter in adapters) {
                    addCustomScalarAdapter(adapter.key, adapter.value)
                }
                for (interceptor in createInterceptors()) {
                    addInterceptor(interceptor)
                }
            }
            .build()
    }

    /**
     * Returning the span unchanged keeps every Sentry span exactly as the Apollo integration
     * created it.
     */
    private fun passThroughSpan(span: ISpan, request: HttpRequest, response: HttpResponse?): ISpan {
        return span
    }

    /**
     * The network URL the REST client also reads, when set, replaces the scheme and host and keeps
     * the host's first label as a path: https://benefits.example/graphql becomes
     * <networkUrl>/benefits/graphql.
     */
    private fun networkUrlEndpoint(endpoint: String): String? =
        NetworkUrlStore.getNetworkDefaultUrl().takeIf { it.isNotEmpty() }
            ?.let { it + endpoint.replace(Regex("^https?://([^./]+)[^/]*"), "/$1") }

    /**
     * Empties the normalized store of the standard-timeout client, and needs initClient to have
     * run first.
     */
    fun dispose() {
        apolloClient.apolloStore.clearAll()
    }

    private fun createOkHttpClient(
        interceptors: List<Interceptor>? = null,
        networkInterceptors: List<Interceptor>? = null,
        timeouts: Boolean = false,
        authenticator: Authenticator? = null
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Shadows the property: true picks longTimeoutSeconds, for example 30 instead of 15 in
            // the shown subclasses, and the same value applies to connect, read and write.
            val timeoutSeconds = if (timeouts) longTimeoutSeconds else timeoutSeconds
            connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            writeTimeout(timeoutSeconds, TimeUnit.SECONDS)

            // With no authenticator, OkHttp hands a 401 response back as it is instead of
            // retrying.
            authenticator?.let { this.authenticator(it) }

            interceptors?.forEach(this::addInterceptor)
            // Network interceptors run only for requests that actually go to the network, and they
            // see the final headers OkHttp adds.
            networkInterceptors?.forEach(this::addNetworkInterceptor)

            // The system trust manager still validates certificate chains, while TlsSocketFactory
            // only narrows the protocol versions.
            sslSocketFactory(TlsSocketFactory(), createSystemTrustManager())
            // Both hosts must present a certificate whose public key hash is among PinsProvider's
            // pins, or the connection fails; other hosts are not pinned.
            certificatePinner(
                CertificatePinner.Builder()
                    .add("api.backend.example", *PinsProvider.pins())
                    .add("www.portal.example", *PinsProvider.pins())
                    .build()
            )

        }.build()
    }

    private fun createSystemTrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted CAs, and the first
        // trust manager is taken to be the X509 one.
        trustManagerFactory.init(null as KeyStore?)
        return trustManagerFactory.trustManagers[0] as X509TrustManager
    }

    fun <D : Mutation.Data> mutation(mutation: Mutation<D>, useLongTimeout: Boolean = false): ApolloCall<D> {
        // takeIf yields null when useLongTimeout is false, which falls back to the standard
        // client.
        return (apolloClientWithLongTimeout.takeIf { useLongTimeout } ?: apolloClient).mutation(mutation)
    }

    fun <D : Query.Data> query(query: Query<D>, useLongTimeout: Boolean = false): ApolloCall<D> {
        return (apolloClientWithLongTimeout.takeIf { useLongTimeout } ?: apolloClient).query(query)
    }

    /**
     * Adds GraphQL tags to each Datadog span that the tracing interceptor creates.
     */
    class ApolloSpanInstrumenter : TracedRequestListener {

        override fun onRequestIntercepted(request: Request, span: Span, response: Response?, throwable: Throwable?) {
            // A failed call with no response gets no tags, and the throwable is not recorded.
            if (response != null) {
                response.body?.let { body ->
                    val contentType: MediaType? = body.contentType()
                    // OkHttp reports -1 when the length is unknown, for example for a chunked
                    // body, and that value is tagged as it is.
                    val contentLength = body.contentLength()
                    // Operation tags come from the request headers, and a missing header adds no
                    // tag.
                    request.headers["X-APOLLO-OPERATION-ID"]?.let { span.setTag("graphql.operation_id", it) }
                    request.headers["X-APOLLO-OPERATION-NAME"]?.let { span.setTag("graphql.operation_name", it) }
                    span.setTag("graphql.content_length", contentLength)
                    span.setTag("graphql.content_type", contentType?.toString())
                }
            }
        }
    }
}
