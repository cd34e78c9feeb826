/*
 * Reads and writes the transaction object of the refund-by-id query. Its single nullable field,
 * "refund", is handed to TransactionItemAdapter, wrapped as a buffered, nullable object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.GetRefundByIdQuery

object RefundFieldAdapter : Adapter<GetRefundByIdQuery.Transaction2> {
  private val RESPONSE_NAMES = listOf<String>(
    "refund"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRefundByIdQuery.Transaction2 {
    var refund: GetRefundByIdQuery.Refund2? = null
    loop@ while (true) {
      // The loop consumes "refund" at index 0 and stops on any other result. If the field never
      // appears, or arrives as JSON null, refund stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object, which lets the nested adapter rewind over it.
        0 -> refund = TransactionItemAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return GetRefundByIdQuery.Transaction2(
      refund = refund
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRefundByIdQuery.Transaction2
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRefundByIdQuery.Transaction2
  ) {
    writer.name("refund")
	TransactionItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.refund)
  }
}
