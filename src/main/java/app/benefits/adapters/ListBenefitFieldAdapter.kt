/*
 * Top-level adapter for ListEmployeeBenefitQuery.Data, and the outer end of the chain Data →
 * Benefit → list of ListEmployeeBenefit. The key "Benefit" holds an object or null, which
 * ListEmployeeBenefitsFieldAdapter handles inside obj() and nullable(). A missing key gives null
 * instead of an error.
 */
package app.benefits.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import employee.benefits.ListEmployeeBenefitQuery

public object ListBenefitFieldAdapter : Adapter<ListEmployeeBenefitQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("Benefit")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListEmployeeBenefitQuery.Data {
    var benefit: ListEmployeeBenefitQuery.Benefit? = null

    // Any result other than 0 ends the loop. If the key never appears, benefit stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() is not buffered here. Buffering happens one level down, separately for each list
        // element.
        0 -> benefit = ListEmployeeBenefitsFieldAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return ListEmployeeBenefitQuery.Data(
    benefit = benefit
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListEmployeeBenefitQuery.Data
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListEmployeeBenefitQuery.Data
  ) {
    // Writes the key even when benefit is null, in which case a JSON null follows it.
    writer.name("Benefit")
    ListEmployeeBenefitsFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.benefit)
  }
}
