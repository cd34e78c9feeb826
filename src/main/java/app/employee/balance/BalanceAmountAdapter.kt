/*
 * Converts one JSON object to and from BalanceValueFragment.Amount, whose money fields are read
 * and written by FragmentDataAdapter from the same object. Reading takes two passes: the loop
 * keeps only "__typename", then the reader rewinds so the fragment adapter sees every field again.
 * Writing emits "__typename" first, then lets the fragment adapter add its own fields to the same
 * object.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

private val RESPONSE_NAMES: List<String> = listOf(
  "__typename"
)

object BalanceAmountAdapter : Adapter<BalanceValueFragment.Amount> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BalanceValueFragment.Amount {
    var _typename: String? = null
    while (true) {
      // Only a match on "__typename" gives index 0; any other result ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    val MoneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // The non-null assertion throws when the object carried no "__typename".
    return BalanceValueFragment.Amount(_typename!!, MoneyFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceValueFragment.Amount,
  ) {
    // No beginObject here, so the caller must already have opened the enclosing object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
