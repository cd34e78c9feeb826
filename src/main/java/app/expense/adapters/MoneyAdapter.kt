/*
 * Reads and writes ExpenseFragment.UserSplit, which holds a __typename and a MoneyFragment.
 * fromJson first scans the object for __typename, rewinds, and hands the whole object to
 * FragmentDataAdapter. toJson writes __typename and then the fragment's fields into the same open
 * object.
 */
package app.expense.adapters

import app.expense.adapters.ExpenseFragment.UserSplit
import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MoneyAdapter : Adapter<UserSplit> {
  /**
   * Index 0 means __typename; any other selectName result ends the loop below.
   */
  private val selectionNames: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSplit {
    var typename: String? = null
    while(true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind lets the money fields be read even if they came before __typename in the JSON.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // The !! fails with a NullPointerException on an object without __typename.
    return UserSplit(typename!!, moneyFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSplit,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
