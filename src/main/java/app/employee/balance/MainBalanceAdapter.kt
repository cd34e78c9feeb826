package app.employee.balance

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Wraps a BalanceValueFragment, read through BalanceValueAdapter with no type-condition check.
 */
object MainBalanceAdapter : Adapter<EmployeeBenefitFragment.MainBalance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.MainBalance {
    var _typename: String? = null
    var balanceValueFragment: BalanceValueFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewind, because the loop consumed __typename and the fragment adapter must read all fields.
    reader.rewind()
    balanceValueFragment = BalanceValueAdapter.fromJson(reader, customScalarAdapters)
    return EmployeeBenefitFragment.MainBalance(
      __typename = _typename!!,
      balanceValueFragment = balanceValueFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.MainBalance) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BalanceValueAdapter.toJson(writer, customScalarAdapters, value.balanceValueFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
