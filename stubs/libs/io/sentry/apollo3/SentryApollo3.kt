// Stands in for sentry-apollo-3 (io.sentry.apollo3, served by no registry here): the tracing hook
// that wraps each GraphQL HTTP call of an ApolloClient in a child span of the current Sentry span.
package io.sentry.apollo3

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import io.sentry.HubAdapter
import io.sentry.IHub
import io.sentry.ISpan
import io.sentry.SpanStatus

fun ApolloClient.Builder.sentryTracing(
    hub: IHub = HubAdapter.getInstance(),
    beforeSpan: ((ISpan, HttpRequest, HttpResponse?) -> ISpan?)? = null
): ApolloClient.Builder = addHttpInterceptor(SentryApollo3HttpInterceptor(hub, beforeSpan))

class SentryApollo3HttpInterceptor(
    private val hub: IHub = HubAdapter.getInstance(),
    private val beforeSpan: ((ISpan, HttpRequest, HttpResponse?) -> ISpan?)? = null
) : HttpInterceptor {

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val parent = hub.span ?: return chain.proceed(request)
        val span = parent.startChild("http.graphql", "${request.method} ${request.url}")
        var response: HttpResponse? = null
        try {
            // Unlike sentry-apollo-3, which adds a sentry-trace header to the outgoing request,
            // this stub passes the request on unchanged.
            response = chain.proceed(request)
            span.status = SpanStatus.fromHttpStatusCode(response.statusCode, SpanStatus.UNKNOWN)
            return response
        } catch (e: Throwable) {
            span.throwable = e
            span.status = SpanStatus.INTERNAL_ERROR
            throw e
        } finally {
            val kept = beforeSpan?.invoke(span, request, response) ?: span
            kept.finish()
        }
    }
}
