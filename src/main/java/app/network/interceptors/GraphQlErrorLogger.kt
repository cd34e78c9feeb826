/*
 * Apollo interceptor that passes every response through unchanged. When a response carries GraphQL
 * errors, it builds a GraphQLError record and dispatches it to Sentry and Datadog. The record
 * holds the operation name and type, the document, the operation id, the data's class name, the
 * serialised error list and, when available, the variable names.
 */
package app.network.interceptors

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.variables
import kotlinx.coroutines.flow.flatMapConcat
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import analytics.AnalyticsDestination
import com.google.gson.Gson
import com.garveno.backendlibrary.network.errors.GraphQLError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class GraphQlErrorLogger : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> = chain
        .proceed(request.newBuilder().build())
        .flatMapConcat { response ->
            if (response.hasErrors()) {
                // Inside this block, this is the operation's name. It serves as the operation name
                // in the logged error.
                with(request.operation.name()) {
                    val requestName = "${request.operationType()}:$this"
                    var message: String? = null
                    var errorStatusCode: String? = null
                    // Message and status code are filled only for exactly one error. With several
                    // errors both stay null, and every error still reaches the record through the
                    // serialised errors field.
                    if (response.errors?.size == 1) {
                        with(response.errors?.firstOrNull()) {
                            message = this?.message
                            // The status code is read from the error's extensions map and
                            // stringified, so an Int 404 becomes "404".
                            errorStatusCode = this?.extensions?.get("statusCode")?.toString()
                        }
                    }
                    "$requestName:$message"
                    errorStatusCode?.toString()
                    // Variable names (not their values) are listed only when the request carries
                    // the attribute; otherwise they are null.
                    val variables = request.attribute()?.let {
                        // Only the keys of the variable map are kept, giving text such as "[id,
                        // limit]". Variable values are never logged.
                        request.operation
                            .variables(it)
                            .valueMap
                            .keys
                            .toString()
                    }

                    // The data field holds only the response data's simple class name as JSON, not
                    // its contents. Gson writes a null name as the text null.
                    val error = GraphQLError(
                        operationName = this,
                        operationType = request.operationType(),
                        statusCode = errorStatusCode?.toString(),
                        errorMessage = message,
                        document = request.operation.document(),
                        operationId = response.operation.id(),
                        data = Gson().toJson(response.data?.javaClass?.simpleName),
                        errors = Gson().toJson(response.errors),
                        variables = variables
                    )
                    error.dispatch(AnalyticsDestination.SENTRY)
                    error.dispatch(AnalyticsDestination.DATADOG)
                }
            }

            // The response is re-emitted as a one-element flow whether or not anything was logged.
            flowOf(response)
        }
}

/**
 * Variables can only be resolved with the request's custom scalar adapters. Without them the
 * result is null and the variables are omitted.
 */
private fun ApolloRequest<*>.attribute(): CustomScalarAdapters? = executionContext[CustomScalarAdapters]

/**
 * An operation that is neither a query nor a mutation is labelled by its class's simple name.
 */
private fun ApolloRequest<*>.operationType(): String = when (operation) {
    is Query<*> -> "query"
    is Mutation<*> -> "mutation"
    else -> operation.javaClass.simpleName
}

private fun ApolloResponse<*>.hasErrors(): Boolean = !errors.isNullOrEmpty()
