/*
 * Handles the object that holds "listEmployeeBenefits", a list that may be null and whose elements
 * may each be null. Read from the inside out, the wrappers are: EmployeeBenefitAdapter buffered by
 * obj(true), each element allowed to be null, list() for the JSON array, and nullable() for the
 * list as a whole. fromJson and writeValue use the same chain.
 */
package app.benefits.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import employee.benefits.ListEmployeeBenefitQuery

internal object ListEmployeeBenefitsFieldAdapter : Adapter<ListEmployeeBenefitQuery.Benefit> {
  private val RESPONSE_NAMES = listOf("listEmployeeBenefits")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListEmployeeBenefitQuery.Benefit {
    var listEmployeeBenefits: List<ListEmployeeBenefitQuery.ListEmployeeBenefit?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Example: [null, {…}] gives a two-element list whose first entry is null. A JSON null
        // gives a null list, and so does a missing key.
        0 -> listEmployeeBenefits = EmployeeBenefitAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListEmployeeBenefitQuery.Benefit(
        listEmployeeBenefits = listEmployeeBenefits
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListEmployeeBenefitQuery.Benefit) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListEmployeeBenefitQuery.Benefit) {
    writer.name("listEmployeeBenefits")
    // Uses the same wrapper chain as fromJson, so written JSON reads back with the same shape. A
    // null list writes the key followed by a JSON null.
    EmployeeBenefitAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.listEmployeeBenefits)
  }
}
