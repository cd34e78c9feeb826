package app.network.interceptors

import com.apollographql.apollo3.api.Executables
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import Rl.x
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import app.analytics.AnalyticsDestination
import com.google.gson.Gson
import com.garveno.backendlibrary.network.errors.GraphQLError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class GraphQlErrorLogger : ApolloInterceptor {
    override fun a(
        request: ApolloRequest<*>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<*>> = chain
        .a(request.j().d())
        .x { response ->
            if (response.hasErrors()) {
                // Inside this block, this is the value of request.f().f(). It serves as the
                // operation name in the logged error.
                with(request.f().f()) {
                    val requestName = "${request.operationType()}:$this"
                    var message: String? = null
                    var errorStatusCode: String? = null
                    // Message and status code are read only when exactly one error came back. With
                    // zero or several errors both stay null.
                    if (response.d?.size == 1) {
                        with(response.d?.firstOrNull()) {
                            message = this?.a()
                            errorStatusCode = this?.b()?.get("statusCode")?.toString()
                        }
                    }
                    "$requestName:$message"
                    errorStatusCode?.toString()
                    // Variables are serialized only when the request carries the attribute;
                    // otherwise they are null.
                    val variables = request.attribute()?.let {
                        Executables
                            .b(request.f(), it)
                            .a()
                            .toString()
                    }

                    val error = GraphQLError(
                        operationName = this,
                        operationType = request.operationType(),
                        errorStatusCode = errorStatusCode?.toString(),
                        errorMessage = message,
                        hasResponseData = request.f().e(),
                        responseString = response.b.d(),
                        requestString = Gson().t(response.c),
                        errorsString = Gson().t(response.d),
                        variables = variables
                    )
                    error.dispatch(AnalyticsDestination.SENTRY)
                    error.dispatch(AnalyticsDestination.DATADOG)
                }
            }

            // The response is always passed on unchanged, whether or not an error was logged.
            flowOf(response)
        }
}

private fun ApolloRequest<*>.attribute(): CustomScalarAdapters? = c()
    .a(CustomScalarAdapters.f)

private fun ApolloRequest<*>.operationType(): String = when (f()) {
    is Query<*> -> "query"
    is Mutation<*> -> "mutation"
    else -> f().javaClass.simpleName
}

private fun ApolloResponse<*>.hasErrors(): Boolean = a()
