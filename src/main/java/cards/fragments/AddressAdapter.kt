package cards.fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

/**
 * Reads and writes StripeAddressFragment. Every field is optional and goes through the
 * NonEmptyStringScalar adapter.
 */
object AddressAdapter : b_2<StripeAddressFragment> {
  override fun a(reader: f_2, customScalarAdapters: w_2): StripeAddressFragment {
    var line1: String? = null
    var line2: String? = null
    var city: String? = null
    var administrativeArea: String? = null
    var postalCode: String? = null
    var country: String? = null

    // Branch numbers are positions in RESPONSE_NAMES, so reordering that list without renumbering
    // would put values into the wrong fields. Any other result ends the loop.
    while(true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> line1 = d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
        .a(reader, customScalarAdapters)
        1 -> line2 = d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
        .a(reader, customScalarAdapters)
        2 -> city = d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
        .a(reader, customScalarAdapters)
        3 -> administrativeArea = d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
        .a(reader, customScalarAdapters)
        4 -> postalCode = d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
        .a(reader, customScalarAdapters)
        5 -> country = d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
        .a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fields absent from the input stay null. No field is required.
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
   * All six names are written in a fixed order, even when a value is null.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2, value: StripeAddressFragment) {
    writer.J("line1")
    d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
      .b(writer, customScalarAdapters, value.line1)
    writer.J("line2")
    d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
      .b(writer, customScalarAdapters, value.line2)
    writer.J("city")
    d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
      .b(writer, customScalarAdapters, value.city)
    writer.J("administrativeArea")
    d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
      .b(writer, customScalarAdapters, value.administrativeArea)
    writer.J("postalCode")
    d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
      .b(writer, customScalarAdapters, value.postalCode)
    writer.J("country")
    d_2.b(customScalarAdapters.g<String>(app.schema.NonEmptyStringScalar.nonEmptyStringScalar))
      .b(writer, customScalarAdapters, value.country)
  }

  /**
   * The order here defines the indexes used in a(), so keep it in step with the when branches.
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
