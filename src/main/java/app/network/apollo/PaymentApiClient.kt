/*
 * Points BaseApiClient at the payment backend, using AuthHeaderInterceptor over a TokenManagerWP
 * and no OkHttp authenticator, so a 401 is not retried by OkHttp. Further request handling happens
 * in the Apollo interceptors it supplies. It has its own cache database, a Date adapter and an ISO
 * date-time adapter, and the same globalId cache key rule as the core client. Errors go through
 * DaldevelGqlApiExceptionFactory.
 */
package app.network.apollo

import android.content.Context
import app.json.datetime.DateAdapter
import app.json.datetime.IsoDateTimeAdapter
import app.network.interceptors.AuthHeaderInterceptor
import app.network.interceptors.GraphQlErrorLogger
import app.network.interceptors.InterceptorBase
import app.schema.DateScalarType
import app.schema.DateTimeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.garveno.backendlibrary.manager.TokenManagerWP
import com.garveno.backendlibrary.network.errors.factory.ApiExceptionFactory
import com.garveno.backendlibrary.network.errors.factory.DaldevelGqlApiExceptionFactory

class PaymentApiClient(
    context: Context,
    override val endpoint: String,
    private val tokenManager: TokenManagerWP,
    private val refreshTokenInterceptor: ApolloInterceptor,
    contract: ApiExceptionFactory.Contract
) : BaseApiClient(context, DaldevelGqlApiExceptionFactory(contract)) {

    override val timeoutSeconds = 15L
    override val longTimeoutSeconds = 30L
    /**
     * This name differs from the core client's cache name, so the two clients keep their
     * normalized records in separate databases.
     */
    override val cacheName: String = "apollo.db.payment"

    /**
     * The first interceptor wraps the next, so refreshTokenInterceptor sees each request first and
     * each response last, around GraphQlErrorLogger.
     */
    override fun createInterceptors(): List<ApolloInterceptor> = listOf(
        refreshTokenInterceptor,
        GraphQlErrorLogger()
    )

    override fun createCacheKeyResolver(): CacheKeyGenerator = PaymentCacheKeyResolver()

    override fun createFieldKeyResolver() = PaymentFieldKeyResolver()

    override fun createTokenStrategy(): InterceptorBase = AuthHeaderInterceptor(tokenManager)

    /**
     * Rebuilt on each access; plain dates use DateAdapter, as in the core client, while date-times
     * use the ISO adapter.
     */
    override val typeAdapters: Map<CustomScalarType, Adapter<*>>
        get() = mapOf(
            DateScalarType.type to DateAdapter(),
            DateTimeScalar.dateTimeScalar to IsoDateTimeAdapter()
        )

    /**
     * Returning null for every field makes cache reads follow stored references instead of keys
     * built from arguments.
     */
    class PaymentFieldKeyResolver : CacheKeyResolver() {
        override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? = null
    }

    class PaymentCacheKeyResolver : CacheKeyGenerator {
        /**
         * A globalId such as 42 becomes key "42" whatever the type. Without one, type policies
         * decide, and if they give no key the object is stored under its path.
         */
        override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
            val globalId = obj["globalId"]
            return if (globalId != null) {
                CacheKey(globalId.toString())
            } else {
                TypePolicyCacheKeyGenerator.cacheKeyForObject(obj, context)
            }
        }
    }

}
