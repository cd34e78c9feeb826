package com.garveno.backendlibrary.network.errors

import analytics.AnalyticsDestination
import io.sentry.F2_2
import io.sentry.N_2
import io.sentry.P1_2
import io.sentry.f_2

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
        N_2.e().run {
          l(
            f_2("${operationType}:$operationName").apply {
              w("request")
              x("document", document ?: "")
              // Variables are added only when present, while document and operation id fall back
              // to empty strings.
              variables?.let {
                x("variables", it)
              }
              x("operation_id", operationId ?: "")
            }
          )

          l(
            f_2("${operationType}:$operationName").apply {
              w("response")
              y(F2_2.ERROR)
              x("data", data ?: "")
              x("errors", errors ?: "")
              x("operation_id", operationId ?: "")
              statusCode?.let {
                x("statusCode", it)
              }
            }
          )

          P1_2.i(getFullTitleMessage())
        }
      else -> Unit
    }
  }
}
