package com.garveno.backendlibrary.network.errors

import analytics.AnalyticsDestination
import io.sentry.SentryLevel
import io.sentry.HubAdapter
import io.sentry.Sentry
import io.sentry.Breadcrumb

/**
 * Error structure for GraphQL errors.
 *
 * @property operationName Query name.
 * @property errorMessage Error message.
 * @property document Query document.
 * @property operationId Query id.
 * @property data Response data.
 * @property errors Error description.
 * @property variables Request parameters.
 */
data class GraphQLError(
  val operationName: String?,
  val operationType: String?,
  val statusCode: String?,
  val errorMessage: String?,
  val document: String?,
  val operationId: String?,
  val data: String?,
  val errors: String?,
  val variables: String?,
) {

  /**
   * Generate title message for error.
   *
   * @return Generated message.
   */
  private fun getFullTitleMessage(): String {
    // A null type or name becomes empty, so both null still gives ":". Example: "query",
    // "GetUser", no message and status "500" give "query:GetUser:500".
    var message = "${operationType ?: ""}:${operationName ?: ""}"

    errorMessage?.let {
      message += ":$it"
    }
    statusCode?.let {
      message += ":$it"
    }

    return message
  }

  /**
   * Send information about errors to logger.
   *
   * @param destination Destination for sending errors.
   */
  fun dispatch(destination: AnalyticsDestination) {
    // Only SENTRY sends anything; every other destination is ignored.
    when (destination) {
      AnalyticsDestination.SENTRY ->
        HubAdapter.getInstance().run {
          addBreadcrumb(
            Breadcrumb("${operationType}:$operationName").apply {
              setCategory("request")
              setData("document", document ?: "")
              // Variables are added only when present, while document and operation id fall back
              // to empty strings.
              variables?.let {
                setData("variables", it)
              }
              setData("operation_id", operationId ?: "")
            }
          )

          addBreadcrumb(
            Breadcrumb("${operationType}:$operationName").apply {
              setCategory("response")
              setLevel(SentryLevel.ERROR)
              setData("data", data ?: "")
              setData("errors", errors ?: "")
              setData("operation_id", operationId ?: "")
              statusCode?.let {
                setData("statusCode", it)
              }
            }
          )

          Sentry.captureMessage(getFullTitleMessage())
        }
      else -> Unit
    }
  }
}
