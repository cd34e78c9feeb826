/*
 * Converts MeData to and from JSON through its single me field, handled by CompanyMeDataAdapter as
 * a nullable object. From here the employee data nests as me, me, currentCompany, employee and
 * address, each level with its own adapter and each allowed to be null.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.employeeaddress.EmployeeQueryData.CompanyMeData
import app.employeeaddress.EmployeeQueryData.MeData

object MeDataAdapter : Adapter<MeData> {
    private val responseNames: List<String> = listOf("me")

    /**
     * Returns a MeData with me still null if the key never matched.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeData {
        var me: CompanyMeData? = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> me = CompanyMeDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MeData(
            me = me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeData) {
        writer.name("me")
        CompanyMeDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
}
