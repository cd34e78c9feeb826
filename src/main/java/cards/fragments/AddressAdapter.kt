/*
 * Converts between JSON objects and StripeAddressFragment values, passing each of six optional
 * string fields through the adapter that the custom scalar adapters supply for the non-empty
 * string scalar. fromJson accepts the fields in whatever order the reader presents them, matching
 * each name against RESPONSE_NAMES. toJson writes them back in that list's fixed order. Both
 * directions wrap the scalar adapter with nullable(), so any field may be absent or null.
 */
package cards.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object AddressAdapter : Adapter<StripeAddressFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripeAddressFragment {
    var line1: String? = null
    var line2: String? = null
    var city: String? = null
    var administrativeArea: String? = null
    var postalCode: String? = null
    var country: String? = null

    // Loops until selectName gives an index outside 0 to 5. Fields whose names never appear stay
    // null, so an object without "city" yields city = null rather than an error.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Branch 0 is "line1" because selectName returns positions in RESPONSE_NAMES. Reordering
        // that list without renumbering these branches would put values into the wrong fields.
        0 -> line1 = (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
        .fromJson(reader, customScalarAdapters)
        1 -> line2 = (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
        .fromJson(reader, customScalarAdapters)
        2 -> city = (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
        .fromJson(reader, customScalarAdapters)
        3 -> administrativeArea = (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
        .fromJson(reader, customScalarAdapters)
        4 -> postalCode = (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
        .fromJson(reader, customScalarAdapters)
        5 -> country = (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
        .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return StripeAddressFragment(
    line1 = line1,
    line2 = line2,
    city = city,
    administrativeArea = administrativeArea,
    postalCode = postalCode,
    country = country
    )
  }

  /**
   * Emits only name/value pairs and never opens or closes an object, so the caller must already
   * have begun the enclosing object. A null field is written as an explicit null rather than left
   * out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StripeAddressFragment) {
    writer.name("line1")
    (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
      .toJson(writer, customScalarAdapters, value.line1)
    writer.name("line2")
    (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
      .toJson(writer, customScalarAdapters, value.line2)
    writer.name("city")
    (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
      .toJson(writer, customScalarAdapters, value.city)
    writer.name("administrativeArea")
    (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
      .toJson(writer, customScalarAdapters, value.administrativeArea)
    writer.name("postalCode")
    (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
      .toJson(writer, customScalarAdapters, value.postalCode)
    writer.name("country")
    (customScalarAdapters.responseAdapterFor<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar)).nullable()
      .toJson(writer, customScalarAdapters, value.country)
  }

  /**
   * The order here fixes the indices that fromJson's branches depend on.
   */
  private val RESPONSE_NAMES = listOf(
    "line1",
    "line2",
    "city",
    "administrativeArea",
    "postalCode",
    "country",
  )

}
