/*
 * Converts the address fragment between JSON and EmployeeAddressFragment for the Apollo client.
 * fromJson matches field names against FIELD_NAMES and gathers values in local variables until no
 * further name matches, then builds the fragment. toJson hands off to writeAddress, which writes
 * all seven fields in one fixed order. The six text fields go through the adapter that
 * customScalarAdapters supplies for the NonEmptyStringScalar type, and id passes through as an
 * untyped value.
 */
package app.address

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.nullable
import app.schema.NonEmptyStringScalar

object AddressFragmentAdapter : Adapter<EmployeeAddressFragment> {
  /**
   * Each name's position is its branch number in fromJson's when, so reordering or inserting names
   * means renumbering those branches to match.
   */
  private val FIELD_NAMES = listOf(
    "id",
    "line1",
    "line2",
    "city",
    "administrativeArea",
    "postalCode",
    "country"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeAddressFragment {
    // A field absent from the JSON stays null, and a name that appears twice keeps its last value.
    var id: Any? = null
    var line1: String? = null
    var line2: String? = null
    var city: String? = null
    var administrativeArea: String? = null
    var postalCode: String? = null
    var country: String? = null
    while (true) {
      // Any result outside 0 to 6 falls to the else branch, which ends the loop and builds the
      // fragment from whatever was read so far.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // nullable() returns a JSON null as Kotlin null without passing it to the scalar adapter,
        // and the adapter is looked up again on each read.
        1 -> line1 = (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
          .fromJson(reader, customScalarAdapters)
        2 -> line2 = (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
          .fromJson(reader, customScalarAdapters)
        3 -> city = (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
          .fromJson(reader, customScalarAdapters)
        4 -> administrativeArea = (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
          .fromJson(reader, customScalarAdapters)
        5 -> postalCode = (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
          .fromJson(reader, customScalarAdapters)
        6 -> country = (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
          .fromJson(reader, customScalarAdapters)
        else -> return EmployeeAddressFragment(
            id = id,
            line1 = line1,
            line2 = line2,
            city = city,
            administrativeArea = administrativeArea,
            postalCode = postalCode,
            country = country
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployeeAddressFragment
  ) {
    // No beginObject or endObject is written here, so writeAddress can add these fields to an
    // object that the caller has already opened.
    writeAddress(writer, customScalarAdapters, value)
  }

  fun writeAddress(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployeeAddressFragment
  ) {
    // Every field is written even when null, so the output always holds all seven names in
    // FIELD_NAMES order.
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("line1")
    (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable().toJson(writer,
        customScalarAdapters, value.line1)
    writer.name("line2")
    (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable().toJson(writer,
        customScalarAdapters, value.line2)
    writer.name("city")
    (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable().toJson(writer,
        customScalarAdapters, value.city)
    writer.name("administrativeArea")
    (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable().toJson(writer,
        customScalarAdapters, value.administrativeArea)
    writer.name("postalCode")
    (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable().toJson(writer,
        customScalarAdapters, value.postalCode)
    writer.name("country")
    (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).nullable().toJson(writer,
        customScalarAdapters, value.country)
  }
}
