/*
 * Converts the Refund branch of an operation node. __typename is read first; then the reader is
 * rewound and TransactionAdapter2 parses the whole object into the refund fragment. Writing puts
 * __typename and then the fragment's fields into one object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.expense.adapters.RefundFragment
import app.expense.adapters.TransactionAdapter2
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

object RefundNodeAdapter : Adapter<GetTransactionForUserAndBenefitQuery.OnRefund> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserAndBenefitQuery.OnRefund {
    var __typename: String? = null

    // merged fields
    var refundFragment: RefundFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // TransactionAdapter2 needs the fields the loop skipped, so the reader goes back to the start
    // of the object. That requires a buffered reader, which OperationNodeAdapter receives through
    // obj(true).
    reader.rewind()
    refundFragment = TransactionAdapter2.fromJson(reader, customScalarAdapters)

    // __typename!! throws NullPointerException when no __typename field was present.
    return GetTransactionForUserAndBenefitQuery.OnRefund(
      __typename = __typename!!,
      refundFragment = refundFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.OnRefund
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.OnRefund
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

	// merged fields
	TransactionAdapter2.toJson(writer, customScalarAdapters, value.refundFragment)
  }
}
