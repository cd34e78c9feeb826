/*
 * Parses the "one" object of the transaction-by-id query by reading __typename, rewinding, and
 * letting TransactionAdapter3 read the whole object into the transaction fragment. Writing emits
 * __typename, then the fragment's fields into the same object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.expense.adapters.TransactionAdapter3
import app.expense.adapters.TransactionFragment
import app.graphql.queries.GetTransactionByIdQuery

object TransactionTypeAdapter : Adapter<GetTransactionByIdQuery.One> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionByIdQuery.One {
    var __typename: String? = null

    // merged fields
    var transactionFragment: TransactionFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // TransactionAdapter3 needs the fields the loop skipped, so the reader returns to the object's
    // start. DataOneAdapter wraps this adapter with obj(true), so the reader is buffered and can
    // go back.
    reader.rewind()
    transactionFragment = TransactionAdapter3.fromJson(reader, customScalarAdapters)

    // __typename!! throws NullPointerException if the object had no __typename field.
    return GetTransactionByIdQuery.One(
      __typename = __typename!!,
      transactionFragment = transactionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionByIdQuery.One
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionByIdQuery.One
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

	// merged fields
	TransactionAdapter3.toJson(writer, customScalarAdapters, value.transactionFragment)
  }
}
