/*
 * Maps a refund's company split to and from RefundFragment.CompanySplit, which pairs a __typename
 * with a MoneyFragment. fromJson makes two passes over one object: a scan for __typename, then a
 * rewind so FragmentDataAdapter reads the money fields from the start. toJson writes __typename
 * and then the fragment's fields.
 */
package app.expense.adapters

import app.expense.adapters.RefundFragment.CompanySplit
import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CompanySplitAdapter2 : Adapter<CompanySplit> {
  private val selectionNames: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompanySplit {
    var typename: String? = null
    // Fields other than __typename are left to the second pass; the scan ends once selectName
    // returns anything but 0.
    while(true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the !! throw a NullPointerException.
    return CompanySplit(typename!!, moneyFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanySplit,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written after __typename, with no object of their own.
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
