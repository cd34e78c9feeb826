/*
 * Runs two network-only GraphQL queries and wraps each answer in an ApiResult via toResult: one
 * returns the URL for an ExternalService, the other parsed settings for a locale.
 */
package api

import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.api.ExternalServiceApi
import app.config.ConfigHolder
import app.externalservice.query.GetExternalServiceUrlQuery
import app.externalservice.query.GetSettingsQuery
import app.graphql.usecase.ApiResult
import app.network.apollo.CoreApiClient as GatewayApiClient
import com.garveno.backendlibrary.models.enums.ExternalService
import com.garveno.backendlibrary.models.gqlparser.ExternalServiceParser
import com.garveno.backendlibrary.models.gqlparser.SettingsParser
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import io.reactivex.Observable

class SettingsApi(client: GatewayApiClient) : BaseApi(client), ExternalServiceApi {

    override fun connectService(externalService: ExternalService): Observable<ApiResult> {
        val query = GetExternalServiceUrlQuery(ExternalServiceParser.serialize(externalService))
        return execute<GetExternalServiceUrlQuery.Data>(client.query(query).fetchPolicy(FetchPolicy.NetworkOnly)).map {
            // A missing URL becomes an empty string, so the result data is never null even when
            // only errors came back.
            toResult(it.data?.settings?.externalServiceUrl ?: "", it.errors)
        }
    }

    override fun unlinkService(locale: String?): Observable<ApiResult> {
        // The settings key comes from the ConfigHolder singleton, and a null locale is sent as an
        // empty string.
        val query = GetSettingsQuery(ConfigHolder.getInstance().getSettingsKey(), locale ?: "")
        return execute<GetSettingsQuery.Data>(client.query(query).fetchPolicy(FetchPolicy.NetworkOnly)).map {
            toResult(SettingsParser.parse(it.data?.settings), it.errors)
        }
    }
}
