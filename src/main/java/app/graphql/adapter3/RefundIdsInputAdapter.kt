/*
 * Serializes the two variables of the refund-by-id query, employeeId and refundId, as name-value
 * pairs inside an object the caller opens; reading them back is refused.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.graphql.queries.GetRefundByIdQuery

object RefundIdsInputAdapter : Adapter<GetRefundByIdQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetRefundByIdQuery {
    // Any attempt to parse this type throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRefundByIdQuery
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRefundByIdQuery
  ) {
    // Both ids pass through AnyAdapter, which writes each value according to its runtime type.
    writer.name("employeeId")
	AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("refundId")
	AnyAdapter.toJson(writer, customScalarAdapters, value.refundId)
  }
}
