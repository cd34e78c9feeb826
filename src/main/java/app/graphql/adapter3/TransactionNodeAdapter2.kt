/*
 * Handles the Transaction branch of an operation. Reading scans for __typename, rewinds to the
 * start of the buffered object and hands it to TransactionAdapter3 to build the transaction
 * fragment. Writing emits __typename and then the fragment's fields into the same JSON object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.expense.adapters.TransactionAdapter3
import app.graphql.queries.GetTransactionForUserQuery

internal object TransactionNodeAdapter2 : Adapter<GetTransactionForUserQuery.OnTransaction> {

  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransactionForUserQuery.OnTransaction {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind is needed because the loop has already walked past every key; it relies on the
    // object being buffered by the obj(true) wrapper that TransactionDataAdapter is used with.
    reader.rewind()
    val transactionFragment = TransactionAdapter3.fromJson(reader, customScalarAdapters)

    // The !! throws a NullPointerException when the __typename key was absent.
    return GetTransactionForUserQuery.OnTransaction(
        __typename = __typename!!,
        transactionFragment = transactionFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransactionForUserQuery.OnTransaction) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    TransactionAdapter3.toJson(writer, customScalarAdapters, value.transactionFragment)
  }
}
