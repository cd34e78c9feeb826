package app.network.interceptors

import F3.D_2
import F3.I_2
import F3.S_2
import F3.f_2
import F3.g_2
import F3.w_2
import Rl.x
import U3.a_2
import U3.b_2
import analytics.AnalyticsDestination
import com.google.gson.Gson
import com.garveno.backendlibrary.network.errors.GraphQLError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class GraphQlErrorLogger : a_2 {
    override fun a(
        request: f_2<*>,
        chain: b_2
    ): Flow<g_2<*>> = chain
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
                        D_2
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

private fun f_2<*>.attribute(): w_2? = c()
    .a(w_2.f)

private fun f_2<*>.operationType(): String = when (f()) {
    is S_2<*> -> "query"
    is I_2<*> -> "mutation"
    else -> f().javaClass.simpleName
}

private fun g_2<*>.hasErrors(): Boolean = a()
