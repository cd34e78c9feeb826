/*
 * Converts a color-palette object between JSON and two model types:
 * EmployeeBenefitFragment.ColorPalette2 through the outer object and
 * LiteEmployeeBenefitFragment.ColorPalette through the nested Lite object. Both read __typename
 * first, rewind the reader to the start of the same object, and hand the whole object to
 * ColorPaletteAdapter3 for the fragment. Writing reverses this: __typename is emitted, then
 * ColorPaletteAdapter3 writes its own fields.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.employee.balance.LiteEmployeeBenefitFragment.ColorPalette

object ColorPaletteAdapter : Adapter<EmployeeBenefitFragment.ColorPalette2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.ColorPalette2 {
    var _typename: String? = null
    var colorPaletteFragment: ColorPaletteFragment? = null

    // Only index 0 is handled, so the loop stops at the first selectName result other than 0.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewind so ColorPaletteAdapter3 sees the fields that the loop above stopped at.
    reader.rewind()
    colorPaletteFragment = ColorPaletteAdapter3.fromJson(reader, customScalarAdapters)
    // If __typename never appeared, the !! throws a NullPointerException instead of building the
    // model.
    return EmployeeBenefitFragment.ColorPalette2(
      __typename = _typename!!,
      colorPaletteFragment = colorPaletteFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.ColorPalette2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ColorPaletteAdapter3.toJson(writer, customScalarAdapters, value.colorPaletteFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  object Lite : Adapter<ColorPalette> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ColorPalette {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same rewind as in the outer fromJson: without it ColorPaletteAdapter3 would start where
      // the typename loop stopped.
      reader.rewind()
      val colorPaletteFragment = ColorPaletteAdapter3.fromJson(reader, customScalarAdapters)
      return ColorPalette(
        __typename = __typename!!,
        colorPaletteFragment = colorPaletteFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColorPalette) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ColorPaletteAdapter3.toJson(writer, customScalarAdapters,
          value.colorPaletteFragment)
    }
  }
}
