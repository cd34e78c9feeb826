/*
 * Reads and writes an employee object that carries __typename plus the employee fragment fields in
 * one flat JSON object. fromJson first scans for __typename, then rewinds and lets
 * EmployeeFragmentAdapter read the same fields again. toJson writes __typename followed by the
 * fragment's fields into the same object.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmployeeToActivateAdapter : Adapter<TokenAndEmployeeFragment.EmployeeToActivate> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenAndEmployeeFragment.EmployeeToActivate {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val employeeToActivateFragment0 = EmployeeFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws if the object had no __typename.
        return TokenAndEmployeeFragment.EmployeeToActivate(__typename!!, employeeToActivateFragment0)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenAndEmployeeFragment.EmployeeToActivate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No new object is opened, so the fragment fields land beside __typename.
        EmployeeFragmentAdapter.toJson(writer, customScalarAdapters, value.employeeToActivateFragment)
    }
}
