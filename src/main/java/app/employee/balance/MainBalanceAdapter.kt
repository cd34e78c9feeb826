/*
 * Converts the mainBalance object to EmployeeBenefitFragment.MainBalance and back, storing
 * __typename next to a BalanceValueFragment that BalanceValueAdapter reads from the same JSON
 * object.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object MainBalanceAdapter : Adapter<EmployeeBenefitFragment.MainBalance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.MainBalance {
    var _typename: String? = null
    var balanceValueFragment: BalanceValueFragment? = null

    // Only __typename is picked out here; the loop stops at the first other selectName result, and
    // the rewind below lets BalanceValueAdapter read from the object's start.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.rewind()
    balanceValueFragment = BalanceValueAdapter.fromJson(reader, customScalarAdapters)
    return EmployeeBenefitFragment.MainBalance(
      __typename = _typename!!,
      balanceValueFragment = balanceValueFragment
    )
  }

  /**
   * Output order is __typename first, then whatever BalanceValueAdapter writes, all inside the
   * object opened by the caller's obj() wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.MainBalance) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BalanceValueAdapter.toJson(writer, customScalarAdapters, value.balanceValueFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
