package app.employee.balance

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Each list element is read as one limit balance fragment, whatever its __typename.
 */
object LimitsAdapter : Adapter<EmployeeBenefitFragment.Limit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.Limit {
    var _typename: String? = null
    var limitBalanceFragment: EmployeeLimitBalanceFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewind so EmployeeLimitBalanceFragmentAdapter reads the element from its first field.
    reader.rewind()
    limitBalanceFragment = EmployeeLimitBalanceFragmentAdapter.fromJson(reader, customScalarAdapters)
    return EmployeeBenefitFragment.Limit(
      __typename = _typename!!,
      limitBalanceFragment = limitBalanceFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.Limit) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields are written into the same object right after __typename.
    EmployeeLimitBalanceFragmentAdapter.toJson(writer, customScalarAdapters, value.limitBalanceFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
