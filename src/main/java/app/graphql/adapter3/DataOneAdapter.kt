/*
 * Reads and writes the transaction object of the transaction-by-id query, which holds one nullable
 * field, "one". Parsing hands that field to TransactionTypeAdapter, wrapped as a buffered,
 * nullable object, and writing mirrors it.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.GetTransactionByIdQuery

object DataOneAdapter : Adapter<GetTransactionByIdQuery.Transaction2> {
  private val RESPONSE_NAMES = listOf<String>(
    "one"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionByIdQuery.Transaction2 {
    var one: GetTransactionByIdQuery.One? = null
    loop@ while (true) {
      // The loop keeps reading while selectName matches "one" at index 0 and stops on any other
      // result; a missing field leaves one as null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so TransactionTypeAdapter can rewind over it.
        0 -> one = TransactionTypeAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTransactionByIdQuery.Transaction2(
      one = one
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionByIdQuery.Transaction2
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionByIdQuery.Transaction2
  ) {
    writer.name("one")
	TransactionTypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.one)
  }
}
