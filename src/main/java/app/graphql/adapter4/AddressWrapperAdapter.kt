/*
 * Converts AddressWrapper to and from JSON with one field, keyed "Address", whose value
 * UpsertEmployeeAddressDataAdapter handles as a nullable object. The wrapper uses plain obj()
 * without buffering, since the adapter directly below it reads its fields in a single pass and
 * only its own child needs rewinding.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.employeeaddress.CreateEmployeeAddressRequest.AddressWrapper
import app.employeeaddress.CreateEmployeeAddressRequest.UpsertEmployeeAddressData

object AddressWrapperAdapter : Adapter<AddressWrapper> {
    /**
     * The key is matched case-sensitively, so a lowercase address field is not picked up as index
     * 0.
     */
    private val responseNames: List<String> = listOf("Address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressWrapper {
        var address: UpsertEmployeeAddressData? = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> address = UpsertEmployeeAddressDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AddressWrapper(
            address = address
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressWrapper) {
        writer.name("Address")
        UpsertEmployeeAddressDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.address)
    }
}
