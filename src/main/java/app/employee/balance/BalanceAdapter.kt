/*
 * Converts the balance object of EmployeeBalanceInterfaceFragment to and from JSON. It handles
 * __typename itself and hands the rest of the same object to BalanceValueAdapter.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BalanceAdapter : Adapter<EmployeeBalanceInterfaceFragment.Balance> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeBalanceInterfaceFragment.Balance {
    var typename: String? = null
    // Keeps reading until selectName meets a name other than __typename, holding the last typename
    // read.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinds to the start of the object so BalanceValueAdapter reads every field again.
    reader.rewind()
    val balanceValueFragment = BalanceValueAdapter.fromJson(reader, customScalarAdapters)

    // The !! throws when the object had no __typename.
    return EmployeeBalanceInterfaceFragment.Balance(
        __typename = typename!!,
        balanceValueFragment = balanceValueFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployeeBalanceInterfaceFragment.Balance
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the fragment's fields into the object already open; the caller opens and closes it.
    BalanceValueAdapter.toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = value.balanceValueFragment
    )
  }
}
