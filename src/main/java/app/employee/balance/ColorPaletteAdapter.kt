package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Holds __typename plus one fragment that is always read, with no type-condition check.
 */
object ColorPaletteAdapter : Adapter<EmployeeBenefitFragment.ColorPalette2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.ColorPalette2 {
    var _typename: String? = null
    var colorPaletteFragment: ColorPaletteFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewind so ColorPaletteFragmentAdapter sees the fields that the loop above stopped at.
    reader.rewind()
    colorPaletteFragment = ColorPaletteFragmentAdapter.fromJson(reader, customScalarAdapters)
    return EmployeeBenefitFragment.ColorPalette2(
      __typename = _typename!!,
      colorPaletteFragment = colorPaletteFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.ColorPalette2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ColorPaletteFragmentAdapter.toJson(writer, customScalarAdapters, value.colorPaletteFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
