/*
 * Converts EmployeeData to and from JSON through its single employee field, whose value is an
 * AddressHolder read and written by AddressHolderAdapter as a nullable object. Writing always
 * emits the employee key, with JSON null when the value is null, so the output keeps the field
 * even when no employee is present.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.employeeaddress.EmployeeQueryData.AddressHolder
import app.employeeaddress.EmployeeQueryData.EmployeeData

object EmployeeDataAdapter : Adapter<EmployeeData> {
    private val responseNames: List<String> = listOf("employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeData {
        var employee: AddressHolder? = null
        while(true) {
            when (reader.selectName(responseNames)) {
                // Unbuffered obj() suffices here because AddressHolderAdapter applies buffering
                // itself one level down.
                0 -> employee = AddressHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EmployeeData(
            employee = employee
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeData) {
        writer.name("employee")
        AddressHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
}
