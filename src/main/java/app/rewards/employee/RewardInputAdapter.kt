/*
 * Writes the employeeId variable of GetEmployeeQuery as JSON; reading is not supported.
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.employee.queries.GetEmployeeQuery

public object RewardInputAdapter : Adapter<GetEmployeeQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEmployeeQuery {
    // This always throws an IllegalStateException, so the adapter can only be used for writing.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEmployeeQuery,
  ) {
    // Only a name-value pair is written; the braces of the enclosing object come from the caller.
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters,value.employeeId)
  }
}
