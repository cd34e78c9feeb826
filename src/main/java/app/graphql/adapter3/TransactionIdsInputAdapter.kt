/*
 * Serializes the variables of the transaction-by-id query, id and transactionId, as name-value
 * pairs inside an object the caller opens and closes; parsing is refused.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.graphql.queries.GetTransactionByIdQuery

object TransactionIdsInputAdapter : Adapter<GetTransactionByIdQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetTransactionByIdQuery {
    // Reading this type from JSON is unsupported, so every call throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionByIdQuery
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionByIdQuery
  ) {
    // Both values go through AnyAdapter, written in the order id, then transactionId.
    writer.name("id")
	AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("transactionId")
	AnyAdapter.toJson(writer, customScalarAdapters, value.transactionId)
  }
}
