/*
 * Writes the single employeeId variable of ListEmployeeBenefitQuery as JSON. Reading is not
 * supported and throws IllegalStateException.
 */
package app.benefits.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import employee.benefits.ListEmployeeBenefitQuery

public object EmployeeIdInputAdapter : Adapter<ListEmployeeBenefitQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListEmployeeBenefitQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListEmployeeBenefitQuery
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes one name-value pair into an object the caller has already opened. AnyAdapter picks the
   * JSON form of employeeId from its value at runtime.
   */
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListEmployeeBenefitQuery
  ) {
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
  }
}
