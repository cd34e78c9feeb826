/*
 * Reads and writes the JSON of the AddressInfo fragment for Apollo. fromJson fills nine nullable
 * locals from whichever listed keys the reader yields, in any order, and builds the data class
 * once selectName gives no index from 0 to 8. toJson forwards to writeAddressInfo, which writes
 * the keys one after another. Neither method opens or closes the object, so the reader or writer
 * must already be positioned inside it.
 */
package app.address

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * A stateless singleton, so one instance serves every parse and every write; all parsing state
 * lives in fromJson's locals.
 */
object AddressInfoAdapter : Adapter<AddressInfo> {
  /**
   * fromJson takes each index as a position in this list.
   */
  private val FIELD_NAMES = listOf(
    "globalId",
    "street",
    "name",
    "countryCode",
    "zipCode",
    "city",
    "country",
    "latitude",
    "longitude"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInfo {
    var globalId: String? = null
    var street: String? = null
    var name: String? = null
    var countryCode: String? = null
    var zipCode: String? = null
    var city: String? = null
    var country: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    // Each turn consumes one key and its value, so the key order in the input does not matter, a
    // key never seen leaves its field null, and a key seen twice keeps its last value.
    while (true) {
      // For {"city":"Lyon","latitude":45.7} this gives 5, then 7, then an index outside 0..8, so
      // the result has city "Lyon", latitude 45.7 and every other field null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> globalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        8 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> return AddressInfo(
            globalId = globalId,
            street = street,
            name = name,
            countryCode = countryCode,
            zipCode = zipCode,
            city = city,
            country = country,
            latitude = latitude,
            longitude = longitude
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressInfo) {
    writeAddressInfo(writer, customScalarAdapters, value)
  }

  /**
   * Writes the nine fields in FIELD_NAMES order, so the output reads back through fromJson.
   */
  fun writeAddressInfo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressInfo) {
    writer.name("globalId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.globalId)
    writer.name("street")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("countryCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("zipCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("country")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("latitude")
    // A null latitude or longitude is written as JSON null rather than left out, and fromJson
    // reads it back as null.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
