/*
 * Converts the upsert result object between JSON and Kotlin, where the object holds __typename
 * alongside the fields of an employee fragment. Parsing picks out __typename, then rewinds and
 * lets EmployeeAdapter read the fragment from the same object. Writing puts __typename first and
 * appends the fragment's fields into the same open object.
 */
package app.graphql.adapter4

import app.employee2.EmployeeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.employeeaddress.CreateEmployeeAddressRequest.UpsertAddressResult2 as UpsertAddressResult

/**
 * UpsertAddressResult here is the import alias for UpsertAddressResult2.
 */
object UpsertAddressResultAdapter : Adapter<UpsertAddressResult> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertAddressResult {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        val employee = EmployeeAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws if __typename was absent from the response.
        return UpsertAddressResult(
            __typename = __typename!!,
            employee = employee
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertAddressResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        EmployeeAdapter.toJson(writer, customScalarAdapters, value.employee)
    }
}
