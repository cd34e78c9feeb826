/*
 * Converts an AltAmount between its JSON object and the Kotlin value. The __typename string is
 * kept beside the money fields that FragmentDataAdapter owns. Reading scans for __typename,
 * rewinds, and lets FragmentDataAdapter read the same object from its start. Writing emits
 * __typename and then the fragment's fields into one object.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.money.MoneyFragments.FragmentDataAdapter
import app.expense.adapters.ExpenseFragment as EmployeeBalanceInterfaceFragment

object ExpenseFragmentAdapter2 : com.apollographql.apollo3.api.Adapter<EmployeeBalanceInterfaceFragment.AltAmount> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): EmployeeBalanceInterfaceFragment.AltAmount {
    var typename: String? = null
    typename@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@typename
      }
    }

    // Rewinding to the object's start lets FragmentDataAdapter see every field, including any the
    // scan above already passed.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // If the object had no __typename, typename is still null here and the !! throws instead of
    // building a value.
    return EmployeeBalanceInterfaceFragment.AltAmount(
        typename = typename!!, moneyFragment = moneyFragment)
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: EmployeeBalanceInterfaceFragment.AltAmount) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }

  private val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
