/*
 * Maps the company fragment to and from JSON. fromJson walks the object's keys in whatever order
 * they arrive, decodes each with the adapter for its type, and builds EmployeeCompanyFragment from
 * what it found. toJson writes all five keys in a fixed order.
 */
package app.employee2

import adapters.ApiKeyAdapter
import app.schema.PaymentProvider2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EmployeeCompanyFragmentAdapter : Adapter<EmployeeCompanyFragment> {
  /**
   * Positions in this list are the numbers selectName returns, so the when branches below must
   * follow the same order.
   */
  private val fieldNames = listOf("name", "logoUrl", "provider", "color", "colorPalette")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeCompanyFragment {
    var name: kotlin.String? = null
    var logoUrl: Any? = null
    var provider: PaymentProvider2? = null
    var color: kotlin.String? = null
    var colorPalette: EmployeeCompanyFragment.ColorPalette? = null
    // Keys that never appear leave their field null. The first name outside the list, or the end
    // of the object, ends the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> logoUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> provider = ApiKeyAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps ColorPaletteAdapter so the palette is read as its own nested object in
        // buffered form, which the rewind inside that adapter needs. nullable() lets a JSON null
        // through.
        4 -> colorPalette = ColorPaletteAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EmployeeCompanyFragment(
      name = name,
      logoUrl = logoUrl,
      provider = provider,
      color = color,
      colorPalette = colorPalette
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeCompanyFragment) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("logoUrl")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    writer.name("provider")
    ApiKeyAdapter.nullable().toJson(writer, customScalarAdapters, value.provider)
    writer.name("color")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    writer.name("colorPalette")
    ColorPaletteAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.colorPalette)
  }
}
