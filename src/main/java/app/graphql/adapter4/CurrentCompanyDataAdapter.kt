/*
 * Converts CurrentCompanyData to and from JSON through its single currentCompany field, passing
 * the nested object to EmployeeDataAdapter and reading or writing it as a nullable value. It sits
 * between CompanyMeDataAdapter above and EmployeeDataAdapter below in the chain that leads to the
 * address fragment.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.employeeaddress.EmployeeQueryData.CurrentCompanyData
import app.employeeaddress.EmployeeQueryData.EmployeeData

object CurrentCompanyDataAdapter : Adapter<CurrentCompanyData> {
    private val responseNames: List<String> = listOf("currentCompany")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentCompanyData {
        // Remains null if the currentCompany key is missing or its value is JSON null.
        var currentCompany: EmployeeData? = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> currentCompany = EmployeeDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CurrentCompanyData(
            currentCompany = currentCompany
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentCompanyData) {
        writer.name("currentCompany")
        EmployeeDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentCompany)
    }
}
