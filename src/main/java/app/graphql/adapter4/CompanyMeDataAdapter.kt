/*
 * Converts CompanyMeData to and from JSON through its single me field, the second of two nested me
 * levels. MeDataAdapter's me value is this type, and this type's me value is CurrentCompanyData,
 * read by CurrentCompanyDataAdapter.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.employeeaddress.EmployeeQueryData.CompanyMeData
import app.employeeaddress.EmployeeQueryData.CurrentCompanyData

object CompanyMeDataAdapter : Adapter<CompanyMeData> {
    private val responseNames: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyMeData {
        var me: CurrentCompanyData? = null
        while(true) {
            when (reader.selectName(responseNames)) {
                // Wrapped in nullable(), a JSON null here leaves me null, and the deeper
                // currentCompany, employee and address levels are never read.
                0 -> me = CurrentCompanyDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CompanyMeData(
            me = me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompanyMeData) {
        writer.name("me")
        CurrentCompanyDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
}
