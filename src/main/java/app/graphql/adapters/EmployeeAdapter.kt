/*
 * Reads and writes the top-level data of CreateZendeskTokenMutation, whose single employee field
 * is handed to CreateZendeskTokenAdapter. The obj() wrapper opens and closes the nested JSON
 * object around that adapter's field handling. nullable() lets the employee itself be null in both
 * directions.
 */
package app.graphql.adapters

import app.zendesk.CreateZendeskTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object EmployeeAdapter : Adapter<CreateZendeskTokenMutation.Data> {
    private val employeeFieldNames = listOf("employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZendeskTokenMutation.Data {
        var employee: CreateZendeskTokenMutation.Employee2? = null
        while (true) {
            when (reader.selectName(employeeFieldNames)) {
                // If the response has no employee key, the loop stops before reaching this branch
                // and Data is built with a null employee.
                0 -> employee = CreateZendeskTokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateZendeskTokenMutation.Data(employee)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZendeskTokenMutation.Data) {
        writeEmployee(writer, customScalarAdapters, value)
    }

    fun writeEmployee(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZendeskTokenMutation.Data) {
        writer.name("employee")
        CreateZendeskTokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
}
