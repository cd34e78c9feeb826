/*
 * Converts AddressHolder to and from JSON through its single address field, delegating the nested
 * object to AddressDataAdapter. Both directions wrap that adapter with obj(true), which buffers
 * the nested object so AddressDataAdapter's rewind can re-read it. They also wrap it with
 * nullable(), so a JSON null becomes a null address and a null address is written back as JSON
 * null.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.employeeaddress.EmployeeQueryData.AddressData2
import app.employeeaddress.EmployeeQueryData.AddressHolder

object AddressHolderAdapter : Adapter<AddressHolder> {
    private val responseNames: List<String> = listOf("address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressHolder {
        // Stays null when the address key never appears in the object.
        var address: AddressData2? = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> address = AddressDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AddressHolder(
            address = address
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressHolder) {
        writer.name("address")
        AddressDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
    }
}
