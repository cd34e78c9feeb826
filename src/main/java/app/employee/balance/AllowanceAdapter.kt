/*
 * Converts the Allowance2 item of an employee benefit between JSON and its object form. fromJson
 * reads __typename and then rewinds, so that EmployeeAllowanceBalanceFragmentAdapter reads the
 * same JSON object from its start. toJson writes __typename itself and then has the fragment
 * adapter write its own fields at the same writer position, without opening a new object.
 */
package app.employee.balance

import com.apollographql.apollo3.api.StringAdapter

object AllowanceAdapter : com.apollographql.apollo3.api.Adapter<EmployeeBenefitFragment.Allowance2> {
  /**
   * Only __typename is matched here, so selectName returns 0 for it.
   */
  private val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      EmployeeBenefitFragment.Allowance2 {
    var __typename: kotlin.String? = null
    while(true) {
      // The loop stops at the first name that selectName does not match to index 0.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object again.
    reader.rewind()

    val employeeAllowanceBalanceFragment = EmployeeAllowanceBalanceFragmentAdapter.fromJson(reader,
        customScalarAdapters)
    // The !! throws if the loop never read a __typename.
    return EmployeeBenefitFragment.Allowance2(
      __typename = __typename!!,
      employeeAllowanceBalanceFragment = employeeAllowanceBalanceFragment,
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: EmployeeBenefitFragment.Allowance2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EmployeeAllowanceBalanceFragmentAdapter.toJson(writer, customScalarAdapters,
        value.employeeAllowanceBalanceFragment)
  }
}
