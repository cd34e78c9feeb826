/*
 * Fetches the current user's employer profile with GetUserAccountQuery and turns it into an
 * ApiResult through EmployerParser and BaseApi.toResult.
 */
package api

import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.api.PaymentApi
import app.graphql.userAccount.GetUserAccountQuery
import app.graphql.usecase.ApiResult
import app.network.apollo.CoreApiClient as GatewayApiClient
import com.garveno.backendlibrary.models.gqlparser.EmployerParser
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import io.reactivex.Observable

class EmployerApi(client: GatewayApiClient) : BaseApi(client), PaymentApi {

    override fun findPayment(deviceToken: String): Observable<ApiResult> = TODO("Not yet implemented")

    override fun getStatus(): Observable<ApiResult> {
        val query = GetUserAccountQuery()
        // NetworkOnly skips the normalized cache, so every call goes to the server; a missing
        // currentUser passes null into EmployerParser.
        return execute<GetUserAccountQuery.UserAccountData>(client.query(query).fetchPolicy(FetchPolicy.NetworkOnly)).map { response ->
            toResult(EmployerParser.parse(response.data?.currentUser?.employerProfile), response.errors)
        }
    }
}
