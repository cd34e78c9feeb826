/*
 * Converts ExpenseFragment.Payout2. The object is scanned for __typename, rewound, and read again
 * whole by PayoutFragmentAdapter, and the two results make up the Payout2. toJson writes
 * __typename followed by the payout fragment's fields.
 */
package app.expense.adapters

import app.employee.balance.PayoutFragmentAdapter
import app.expense.adapters.ExpenseFragment.Payout2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TransactionAdapter : Adapter<Payout2> {
  private val selectionNames: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payout2 {
    var typename: String? = null
    // The loop exits on the first selectName result that is not 0.
    while(true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again.
    reader.rewind()
    // Reading starts again from the object's first field, so payout fields placed before
    // __typename are still seen.
    val payoutFragment = PayoutFragmentAdapter.fromJson(reader, customScalarAdapters)

    // If __typename was absent, the !! throws a NullPointerException.
    return Payout2(
      __typename = typename!!,
      payoutFragment = payoutFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Payout2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Write order mirrors the read: __typename first, then the fragment's fields, all in the
    // object the caller has open.
    PayoutFragmentAdapter.toJson(writer, customScalarAdapters, value.payoutFragment)
  }
}
