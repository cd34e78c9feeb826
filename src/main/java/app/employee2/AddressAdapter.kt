/*
 * Decodes and encodes an Address2. It reads __typename from the start of the object, then rewinds
 * and hands the whole object to AddressFragmentAdapter, so both values come from one JSON object.
 */
package app.employee2

import app.address.AddressFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object AddressAdapter : Adapter<EmployeeFragment.Address2> {
  private val typenameKeys = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeFragment.Address2 {
    var typename: kotlin.String? = null
    // Only a __typename that comes before any other key is picked up. The first other name, or the
    // end of the object, stops the loop, and if no __typename was seen the typename!! below
    // throws.
    while (true) {
      when(reader.selectName(typenameKeys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment reads the same object again
    reader.rewind()
    val employeeAddressFragment = AddressFragmentAdapter.fromJson(reader, customScalarAdapters)
    return EmployeeFragment.Address2(
      __typename = typename!!,
      employeeAddressFragment = employeeAddressFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeFragment.Address2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AddressFragmentAdapter.toJson(writer, customScalarAdapters, value.employeeAddressFragment)
  }
}
