/*
 * Builds GetEmployeeToActivate from one JSON object that carries both a __typename and the fields
 * of an employee fragment. fromJson makes two passes over that object: the first pulls out
 * __typename, then EmployeeFragmentAdapter reads the rest. toJson writes __typename and then lets
 * the fragment adapter add its own fields to the same object, with no separate name for the
 * fragment.
 */
package app.api.adapter

import app.activation.GetEmployeeToActivateQuery.GetEmployeeToActivate
import app.auth.graphql.EmployeeFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmployeeToActivateObjectAdapter : Adapter<GetEmployeeToActivate> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEmployeeToActivate {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val employeeToActivateFragment = EmployeeFragmentAdapter.fromJson(reader, customScalarAdapters)
    // If the object had no __typename field, the !! below throws a NullPointerException instead of
    // supplying a default.
    return GetEmployeeToActivate(
      __typename = __typename!!,
      employeeToActivateFragment = employeeToActivateFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEmployeeToActivate) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EmployeeFragmentAdapter.toJson(writer, customScalarAdapters, value.employeeToActivateFragment)
  }
}
