/*
 * Wraps one entry of the limits list as EmployeeBenefitFragment.Limit. __typename is read first,
 * then the reader is rewound so EmployeeLimitBalanceFragmentAdapter can parse the whole object
 * into the limit fragment; toJson writes them in the same order.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object LimitsAdapter : Adapter<EmployeeBenefitFragment.Limit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.Limit {
    var _typename: String? = null
    var limitBalanceFragment: EmployeeLimitBalanceFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // WorkspaceAdapter applies this adapter to each list element through obj(true), so every
    // element is buffered and rewinding here stays within that element.
    reader.rewind()
    limitBalanceFragment = EmployeeLimitBalanceFragmentAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws a NullPointerException when an element lacks __typename.
    return EmployeeBenefitFragment.Limit(
      __typename = _typename!!,
      limitBalanceFragment = limitBalanceFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.Limit) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EmployeeLimitBalanceFragmentAdapter.toJson(writer, customScalarAdapters, value.limitBalanceFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
