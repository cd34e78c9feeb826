/*
 * Converts one GetEmployeeBenefitQuery.Benefit object between JSON and its model. Reading makes
 * two passes over the same object: it first looks for __typename, then rewinds and gives the whole
 * object to WorkspaceAdapter. Writing puts __typename first, and WorkspaceAdapter then adds its
 * own names to that same object.
 */
package app.benefits.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.employee.balance.WorkspaceAdapter
import employee.benefits.GetEmployeeBenefitQuery

internal object BenefitAdapter : Adapter<GetEmployeeBenefitQuery.Benefit> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEmployeeBenefitQuery.Benefit {
    var typename: String? = null

    while (true) {
      // The loop ends at the first result other than 0, so typename stays null if the object never
      // gives up "__typename".
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding needs a buffered reader. GetEmployeeBenefitFieldAdapter supplies one by wrapping
    // this adapter in obj(true).
    reader.rewind()
    // The fragment's fields are read from the same object.
    val employeeBenefitFragment = WorkspaceAdapter.fromJson(reader, customScalarAdapters)
    // If no __typename was read, typename!! throws NullPointerException and the whole read fails.
    return GetEmployeeBenefitQuery.Benefit(
        __typename = typename!!,
        employeeBenefitFragment = employeeBenefitFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEmployeeBenefitQuery.Benefit) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes names and values only. The braces around them come from the obj wrapper that callers
   * put around this adapter.
   */
  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEmployeeBenefitQuery.Benefit) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    WorkspaceAdapter.toJson(writer, customScalarAdapters, value.employeeBenefitFragment)
  }
}
