/*
 * Converts BalanceValueFragment.Spent to and from one flat JSON object that holds __typename plus
 * the money fragment's fields, using the same two-pass read as TypedFragmentAdapter. The reader
 * must support rewind, since the money adapter starts over at the object's first name.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.money.MoneyFragments.FragmentDataAdapter as MoneyFragmentAdapter

internal object TypedFragmentRefAdapter : Adapter<BalanceValueFragment.Spent> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BalanceValueFragment.Spent {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The money fragment is read from the same object again.
    reader.rewind()
    val moneyFragment = MoneyFragmentAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes the !! throw, so no Spent is returned.
    return BalanceValueFragment.Spent(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceValueFragment.Spent
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The money adapter continues the same open object, so its fields follow __typename without
    // nesting.
    MoneyFragmentAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
