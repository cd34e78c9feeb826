/*
 * Handles the Refund branch of an operation. Reading collects __typename, rewinds the buffered
 * object and parses it a second time with TransactionAdapter2 to build the refund fragment.
 * Writing emits __typename followed by that fragment's own fields in the same object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.expense.adapters.TransactionAdapter2
import app.graphql.queries.GetTransactionForUserQuery

internal object RefundAdapter : Adapter<GetTransactionForUserQuery.OnRefund> {

  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransactionForUserQuery.OnRefund {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, TransactionAdapter2 would start after the keys already consumed by the
    // loop and see an incomplete object.
    reader.rewind()
    val refundFragment = TransactionAdapter2.fromJson(reader, customScalarAdapters)

    // The !! makes a missing __typename fail here with a NullPointerException.
    return GetTransactionForUserQuery.OnRefund(
        __typename = __typename!!,
        refundFragment = refundFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransactionForUserQuery.OnRefund) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    TransactionAdapter2.toJson(writer, customScalarAdapters, value.refundFragment)
  }
}
