/*
 * Converts UpsertEmployeeAddressData to and from JSON through its single upsertEmployeeAddress
 * field, delegating to UpsertAddressResultAdapter. The nested adapter is wrapped with obj(true),
 * so its object is buffered and can be rewound for the employee fragment. It is also wrapped with
 * nullable(), so a JSON null maps to a null result and is written back as null.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.employeeaddress.CreateEmployeeAddressRequest.UpsertAddressResult2 as UpsertAddressResult
import app.employeeaddress.CreateEmployeeAddressRequest.UpsertEmployeeAddressData

object UpsertEmployeeAddressDataAdapter : Adapter<UpsertEmployeeAddressData> {
    private val responseNames: List<String> = listOf("upsertEmployeeAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertEmployeeAddressData {
        var upsertEmployeeAddress: UpsertAddressResult? = null
        while(true) {
            when (reader.selectName(responseNames)) {
                // Dropping the true flag would leave that adapter's rewind with no buffered copy
                // of the object to re-read.
                0 -> upsertEmployeeAddress = UpsertAddressResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpsertEmployeeAddressData(
            upsertEmployeeAddress = upsertEmployeeAddress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertEmployeeAddressData) {
        writer.name("upsertEmployeeAddress")
        UpsertAddressResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.upsertEmployeeAddress)
    }
}
