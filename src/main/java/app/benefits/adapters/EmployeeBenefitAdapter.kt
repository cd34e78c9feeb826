/*
 * Converts each ListEmployeeBenefitQuery.ListEmployeeBenefit element between JSON and its model,
 * in the same way BenefitAdapter does for the single-benefit query. It reads __typename first,
 * then rewinds so WorkspaceAdapter can read the same object again. Writing emits __typename and
 * then WorkspaceAdapter's names inside one object. ListEmployeeBenefitsFieldAdapter calls this
 * adapter once for each element of its list.
 */
package app.benefits.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.employee.balance.WorkspaceAdapter
import employee.benefits.ListEmployeeBenefitQuery

internal object EmployeeBenefitAdapter : Adapter<ListEmployeeBenefitQuery.ListEmployeeBenefit> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListEmployeeBenefitQuery.ListEmployeeBenefit {
    var typename: String? = null

    while (true) {
      // Only index 0 ("__typename") is handled. Any other result stops the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A plain streaming reader cannot rewind. ListEmployeeBenefitsFieldAdapter wraps this adapter
    // in obj(true) so that each element is buffered first.
    reader.rewind()
    // The fragment's fields are read from the same object.
    val employeeBenefitFragment = WorkspaceAdapter.fromJson(reader, customScalarAdapters)
    // An element without __typename makes typename!! throw NullPointerException, and the exception
    // ends the read of the whole list.
    return ListEmployeeBenefitQuery.ListEmployeeBenefit(
        __typename = typename!!,
        employeeBenefitFragment = employeeBenefitFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListEmployeeBenefitQuery.ListEmployeeBenefit) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes no braces itself. The obj(true) wrapper in ListEmployeeBenefitsFieldAdapter opens and
   * closes each element's object.
   */
  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListEmployeeBenefitQuery.ListEmployeeBenefit) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    WorkspaceAdapter.toJson(writer, customScalarAdapters, value.employeeBenefitFragment)
  }
}
