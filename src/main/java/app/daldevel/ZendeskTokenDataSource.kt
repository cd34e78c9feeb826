/*
 * Requests a token for a scope and an employee through a GraphQL mutation and returns it as an
 * ApiCall<ApiResult>. The scope is first serialized to the string the mutation takes. The mutation
 * then runs through execute, and its createZendeskToken field is passed with response.errors to
 * toResult.
 */
package app.daldevel

import api.BaseApi
import app.graphql.usecase.ApiResult
import app.network.ApiCall
import app.network.apollo.PaymentApiClient as DaldevelApiClient
import repository.ZendeskRepository
import app.zendesk.CreateZendeskTokenMutation
import com.garveno.backendlibrary.models.gqlparser.daldevel.ZendeskTokenScopeParser
import com.garveno.backendlibrary.models.daldevel.ZendeskTokenScope

class ZendeskTokenDataSource(client: DaldevelApiClient) :
    BaseApi(client),
    ZendeskRepository {

    override fun fetchToken(scope: ZendeskTokenScope, employeeId: String): ApiCall<ApiResult> {
        val scopeString = ZendeskTokenScopeParser.serialize(scope)
        val query: CreateZendeskTokenMutation = CreateZendeskTokenMutation(
            scope = scopeString,
            employeeId = employeeId
        )
        return execute(client.mutation(query))
            .map { response ->
                val data: CreateZendeskTokenMutation.Data? = response.data
                // A null data or employee makes the passed value null, while the errors still
                // reach toResult.
                data?.employee?.createZendeskToken.toResult(
                    partialErrors = response.errors
                )
            }
    }
}
