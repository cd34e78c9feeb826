/*
 * Middle link of the GetEmployeeBenefitQuery chain. It handles the object under "Benefit", whose
 * one key "getEmployeeBenefit" holds a Benefit object or null. BenefitAdapter is wrapped in
 * obj(true) so the object is buffered before BenefitAdapter rewinds and reads it a second time.
 */
package app.benefits.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import employee.benefits.GetEmployeeBenefitQuery

internal object GetEmployeeBenefitFieldAdapter : Adapter<GetEmployeeBenefitQuery.EmployeeBenefit> {
  private val RESPONSE_NAMES = listOf("getEmployeeBenefit")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEmployeeBenefitQuery.EmployeeBenefit {
    var benefit: GetEmployeeBenefitQuery.Benefit? = null

    // Stops at the first result other than 0. If "getEmployeeBenefit" is missing, benefit stays
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true argument buffers the object, and BenefitAdapter's rewind depends on that
        // buffering.
        0 -> benefit = BenefitAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetEmployeeBenefitQuery.EmployeeBenefit(
        benefit = benefit
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEmployeeBenefitQuery.EmployeeBenefit) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEmployeeBenefitQuery.EmployeeBenefit) {
    writer.name("getEmployeeBenefit")
    // A null benefit writes the key followed by a JSON null, not an empty object.
    BenefitAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.benefit)
  }
}
