/*
 * Points BaseApiClient at the core backend. It adds the token interceptor through
 * ApolloHeaderInterceptor and 401 handling through TokenAuthenticator, both driven by the same
 * TokenManagerWS. It also registers date, time and date-time scalar adapters and keys cache
 * records by globalId. Errors are mapped by a GarvenoGqlApiExceptionFactory built from the given
 * contract.
 */
package app.network.apollo

import android.content.Context
import app.auth.TokenAuthenticator
import app.json.datetime.DateAdapter
import app.json.datetime.DateTimeAdapter
import app.json.datetime.TimeAdapter
import app.model.DateTimeType
import app.model.DateType
import app.model.TimeTypes
import app.network.interceptors.ApolloHeaderInterceptor
import app.network.interceptors.InterceptorBase
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.garveno.backendlibrary.manager.TokenManagerWS
import com.garveno.backendlibrary.network.errors.factory.ApiExceptionFactory
import com.garveno.backendlibrary.network.errors.factory.GarvenoGqlApiExceptionFactory
import okhttp3.Authenticator

class CoreApiClient(
    context: Context,
    override val endpoint: String,
    private val tokenManager: TokenManagerWS,
    private val authenticatorListener: TokenAuthenticator.TokenListener,
    contract: ApiExceptionFactory.Contract
) : BaseApiClient(context, GarvenoGqlApiExceptionFactory(contract)) {

    /**
     * Standard requests wait up to 15 seconds for each connect, read or write step, and
     * long-timeout requests wait up to 30.
     */
    override val timeoutSeconds = 15L
    override val longTimeoutSeconds = 30L
    override val cacheName: String = "garvenoGQLcache"

    override fun createAuthenticator(): Authenticator = TokenAuthenticator(tokenManager, authenticatorListener)

    override fun createCacheKeyResolver(): CacheKeyGenerator = CoreCacheKeyResolver()

    override fun createFieldKeyResolver() = CoreFieldKeyResolver()

    override fun createTokenStrategy(): InterceptorBase = ApolloHeaderInterceptor(tokenManager)

    /**
     * A new map with new adapter instances is built on each access, and BaseApiClient reads it
     * once per client build.
     */
    override val typeAdapters: Map<CustomScalarType, Adapter<*>>
        get() = mapOf(
            DateType.date to DateAdapter(),
            TimeTypes.time to TimeAdapter(),
            DateTimeType.dateTime to DateTimeAdapter()
        )

    /**
     * Returning null for every field means cache reads never jump to a record based on field
     * arguments; they follow the references stored in parent records.
     */
    class CoreFieldKeyResolver : CacheKeyResolver() {
        override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? = null
    }

    class CoreCacheKeyResolver : CacheKeyGenerator {
        /**
         * An object with a globalId, say 42, is stored under key "42" whatever its type, so two
         * types sharing an id share one record. Without a globalId the schema's type policies
         * decide, and if they give no key the object stays under its parent's path.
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
