/*
 * Decodes and encodes the company's ColorPalette. __typename is read first, then the reader is
 * rewound and ColorPaletteAdapter3 reads the whole object into the nested fragment.
 */
package app.employee2

import app.employee.balance.ColorPaletteAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ColorPaletteAdapter : Adapter<EmployeeCompanyFragment.ColorPalette> {
  private val typenameKeys = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeCompanyFragment.ColorPalette {
    var typename: kotlin.String? = null
    // The loop takes __typename only while it leads the object. Any other name stops it, and if
    // none was read the typename!! below throws.
    while (true) {
      when(reader.selectName(typenameKeys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment reads the same object again
    reader.rewind()
    val colorPaletteFragment = ColorPaletteAdapter3.fromJson(reader, customScalarAdapters)
    return EmployeeCompanyFragment.ColorPalette(
      __typename = typename!!,
      colorPaletteFragment = colorPaletteFragment
    )
  }

  /**
   * Writes into an object the caller has already opened, so __typename and the fragment's fields
   * end up side by side.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeCompanyFragment.ColorPalette) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ColorPaletteAdapter3.toJson(writer, customScalarAdapters, value.colorPaletteFragment)
  }
}
