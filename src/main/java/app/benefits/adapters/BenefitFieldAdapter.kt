/*
 * Top-level adapter for GetEmployeeBenefitQuery.Data, and the outer end of the chain Data →
 * EmployeeBenefit → Benefit. Its one key, "Benefit", holds an object or null, which
 * GetEmployeeBenefitFieldAdapter handles. When the key is missing, reading gives a Data whose
 * employeeBenefit is null instead of failing. Writing always emits the key.
 */
package app.benefits.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import employee.benefits.GetEmployeeBenefitQuery

/**
 * Reads and writes GetEmployeeBenefitQuery data under the key "Benefit", nesting
 * GetEmployeeBenefitFieldAdapter. The chain wrapping it is identical in a and writeValue and must
 * stay that way.
 */
public object BenefitFieldAdapter : Adapter<GetEmployeeBenefitQuery.Data> {
  /**
   * selectName's result 0 stands for this single entry, which is the only case the when in
   * fromJson handles.
   */
  private val RESPONSE_NAMES: List<String> = listOf("Benefit")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEmployeeBenefitQuery.Data {
    var employeeBenefit: GetEmployeeBenefitQuery.EmployeeBenefit? = null

    // Any result other than 0 ends the loop, so employeeBenefit stays null when "Benefit" is
    // absent.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null. obj() opens and closes the nested object around
        // GetEmployeeBenefitFieldAdapter's fields.
        0 -> employeeBenefit = GetEmployeeBenefitFieldAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return GetEmployeeBenefitQuery.Data(
    employeeBenefit = employeeBenefit
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEmployeeBenefitQuery.Data
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEmployeeBenefitQuery.Data
  ) {
    // A null employeeBenefit still writes the "Benefit" key, followed by a JSON null.
    writer.name("Benefit")
    GetEmployeeBenefitFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.employeeBenefit)
  }
}
