/*
 * Reads and writes an EmployeeWalletBalanceFragment, which combines its own __typename and
 * companyParticipation with an embedded interface fragment taken from the same JSON object.
 * fromJson first collects the two own fields, then rewinds and hands the object to
 * EmployeeBalanceInterfaceFragmentAdapter, so the reader it is given must support rewind. toJson
 * writes the two own keys and then lets the interface adapter write into the same object.
 */
package app.employee.balance

import app.schema.NonNegativeFloatScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object CompanyParticipationAdapter : Adapter<EmployeeWalletBalanceFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "companyParticipation")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeWalletBalanceFragment {
    var typename: String? = null
    var companyParticipation: Float? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> companyParticipation = customScalarAdapters.responseAdapterFor<Float>(NonNegativeFloatScalar.nonNegativeFloatScalar).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment reads its own fields from the start of the same object.
    reader.rewind()
    // This call must come after the rewind; without it, reading would resume past the keys this
    // loop already consumed.
    val employeeBalanceInterfaceFragment =
        EmployeeBalanceInterfaceFragmentAdapter.fromJson(reader, customScalarAdapters)
    // If the __typename key never appeared, typename is still null here and the !! throws a
    // NullPointerException.
    return EmployeeWalletBalanceFragment(
      __typename = typename!!,
      companyParticipation = companyParticipation,
      employeeBalanceInterfaceFragment = employeeBalanceInterfaceFragment,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeWalletBalanceFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("companyParticipation")
    customScalarAdapters.responseAdapterFor<Float>(NonNegativeFloatScalar.nonNegativeFloatScalar).nullable().toJson(writer, customScalarAdapters, value.companyParticipation)
    // No writer.name comes before this call, so whatever the interface adapter writes lands in the
    // current object rather than under a nested key.
    EmployeeBalanceInterfaceFragmentAdapter.toJson(writer, customScalarAdapters,
        value.employeeBalanceInterfaceFragment)
  }
}
