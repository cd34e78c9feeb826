package app.address

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.schema.NonEmptyStringScalar

object AddressFragmentAdapter : Adapter<EmployeeAddressFragment> {
  /**
   * Order matters: selectName returns a position in this list, and fromJson assumes indices 0 to 6
   * in exactly this order.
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
    var id: Any? = null
    var line1: String? = null
    var line2: String? = null
    var city: String? = null
    var administrativeArea: String? = null
    var postalCode: String? = null
    var country: String? = null
    // Keys may come in any order, and a repeated key overwrites the earlier value. Any index
    // outside 0 to 6 ends the loop and builds the result, so fields never read stay null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.m.fromJson(reader, customScalarAdapters)
        // Every text field goes through the adapter registered for the non-empty string scalar, so
        // changing that registration changes all six fields.
        1 -> line1 = Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar))
          .fromJson(reader, customScalarAdapters)
        2 -> line2 = Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar))
          .fromJson(reader, customScalarAdapters)
        3 -> city = Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar))
          .fromJson(reader, customScalarAdapters)
        4 -> administrativeArea = Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar))
          .fromJson(reader, customScalarAdapters)
        5 -> postalCode = Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar))
          .fromJson(reader, customScalarAdapters)
        6 -> country = Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar))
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
    writeAddress(writer, customScalarAdapters, value)
  }

  /**
   * Writes the seven fields in FIELD_NAMES order. Keep these key strings matching that list so the
   * output reads back through fromJson.
   */
  fun writeAddress(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployeeAddressFragment
  ) {
    writer.J("id")
    Adapters.m.toJson(writer, customScalarAdapters, value.id)
    writer.J("line1")
    Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer,
        customScalarAdapters, value.line1)
    writer.J("line2")
    Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer,
        customScalarAdapters, value.line2)
    writer.J("city")
    Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer,
        customScalarAdapters, value.city)
    writer.J("administrativeArea")
    Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer,
        customScalarAdapters, value.administrativeArea)
    writer.J("postalCode")
    Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer,
        customScalarAdapters, value.postalCode)
    writer.J("country")
    Adapters.b(customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer,
        customScalarAdapters, value.country)
  }
}
