/*
 * Converts a refund's amount object between JSON and RefundFragment.Amount. fromJson reads
 * __typename in a first pass, then rewinds so FragmentDataAdapter can read the money fields from
 * the same object. toJson writes __typename and then those fragment fields.
 */
package app.expense.adapters

import app.expense.adapters.RefundFragment.Amount
import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountAdapter2 : Adapter<Amount> {
  private val selectionNames: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount {
    var typename: String? = null
    // Any selectName result other than 0 ends the scan, so this pass takes only __typename.
    while(true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind lets the fragment adapter see money fields that came before __typename, which the
    // first scan moved past.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws a NullPointerException when the object has no __typename.
    return Amount(typename!!, moneyFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Amount,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No object is opened here, so the fragment's fields go into the same object as __typename.
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
