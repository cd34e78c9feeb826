/*
 * Reads and writes an OperationAmount. __typename is taken from the object, then the reader
 * rewinds so FragmentDataAdapter parses the money fields from that same object. toJson writes both
 * parts into one object in that order.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.money.MoneyFragments.FragmentDataAdapter

object FragmentHolderAdapter : com.apollographql.apollo3.api.Adapter<ChargeFragment.OperationAmount> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ChargeFragment.OperationAmount {
    var typename: String? = null
    typename@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // Only index 0 (__typename) is kept; any other result from selectName leaves the loop.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@typename
      }
    }

    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // A response without __typename leaves typename null, so the !! throws here.
    return ChargeFragment.OperationAmount(
        __typename = typename!!, moneyFragment = moneyFragment)
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ChargeFragment.OperationAmount) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }

  private val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
