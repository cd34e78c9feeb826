/*
 * Converts the UpcomingChanges object of EmployeeAllowanceBalanceFragment to and from JSON. It
 * reads and writes __typename itself and hands the same object to the adapter imported as
 * BalanceChangeFragmentAdapter.
 */
package app.employee.balance

import app.employee.balance.AccountEditObservable as BalanceChangeFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemAdapter : Adapter<EmployeeAllowanceBalanceFragment.UpcomingChanges> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeAllowanceBalanceFragment.UpcomingChanges {
    var typename: String? = null
    // Stops at the first name other than __typename, keeping the typename value read before it.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinds to the start of the object so the delegate adapter parses all of its fields.
    reader.rewind()
    val balanceChangeFragment = BalanceChangeFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The !! throws when the JSON object held no __typename.
    return EmployeeAllowanceBalanceFragment.UpcomingChanges(
        __typename = typename!!,
        balanceChangeFragment = balanceChangeFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployeeAllowanceBalanceFragment.UpcomingChanges
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the fragment's fields after __typename into the same open object, which the caller
    // opens and closes.
    BalanceChangeFragmentAdapter.toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = value.balanceChangeFragment
    )
  }
}
