/*
 * Maps the top-level data of the transaction-by-id query, whose only field, "transaction", is
 * handed to DataOneAdapter as a nullable object in both directions.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.GetTransactionByIdQuery

object TransactionFieldAdapter : Adapter<GetTransactionByIdQuery.Data> {
  private val RESPONSE_NAMES = listOf<String>(
    "transaction"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionByIdQuery.Data {
    var transaction: GetTransactionByIdQuery.Transaction2? = null
    loop@ while (true) {
      // selectName returns 0 for "transaction"; any other result ends the loop, so an absent field
      // leaves transaction null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> transaction = DataOneAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTransactionByIdQuery.Data(
      transaction = transaction
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionByIdQuery.Data
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionByIdQuery.Data
  ) {
    writer.name("transaction")
	// The key is always written, and a null transaction becomes JSON null. obj() here is
	// unbuffered, since DataOneAdapter never rewinds.
	DataOneAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.transaction)
  }
}
