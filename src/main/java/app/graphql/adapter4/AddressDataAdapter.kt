/*
 * Converts an AddressData2 object between JSON and Kotlin, where the object carries __typename
 * plus the fields of an address fragment. Parsing scans for __typename, then resets the reader and
 * lets AddressFragmentAdapter read the fragment fields. Writing emits __typename and then whatever
 * that adapter writes into the same open object.
 */
package app.graphql.adapter4

import app.address.AddressFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.employeeaddress.EmployeeQueryData.AddressData2

object AddressDataAdapter : Adapter<AddressData2> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressData2 {
        var __typename: String? = null
        while(true) {
            // Index 0 means __typename; any other result ends the scan.
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        val addressFragment = AddressFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws if the object had no __typename field.
        return AddressData2(
            __typename = __typename!!,
            addressFragment = addressFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressData2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AddressFragmentAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
    }
}
