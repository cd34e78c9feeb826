/*
 * Reads and writes the colorPalette wrapper, whose JSON object holds __typename alongside the
 * palette's own fields. fromJson makes two passes over that one object. The first pass collects
 * __typename. After a rewind, the second pass goes through ColorPaletteAdapter3 to build the
 * fragment.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

internal object ColorPaletteAdapter2 : Adapter<BenefitShortFragment.ColorPalette> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitShortFragment.ColorPalette {
    var typename: String? = null
    // This pass collects only __typename and leaves the palette fields for the second pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The palette fragment is read from the same object again.
    reader.rewind()
    val colorPaletteFragment = ColorPaletteAdapter3.fromJson(reader, customScalarAdapters)

    // The !! throws if __typename never appeared in the object.
    return BenefitShortFragment.ColorPalette(
      __typename = typename!!,
      colorPaletteFragment = colorPaletteFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BenefitShortFragment.ColorPalette
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same object right after __typename, not into a nested one.
    ColorPaletteAdapter3.toJson(writer, customScalarAdapters, value.colorPaletteFragment)
  }
}
