package app.employee2

import app.employee.balance.ColorPaletteAdapter3
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

/**
 * Reads and writes ColorPalette as one object holding __typename plus the palette fragment's
 * fields.
 */
object ColorPaletteAdapter : b_2<EmployeeCompanyFragment.ColorPalette> {
  private val typenameKeys = listOf("__typename")

  /**
   * The loop keeps only index 0 results; if no __typename was read, the !! below throws.
   */
  override fun a(reader: f_2, customScalarAdapters: w_2): EmployeeCompanyFragment.ColorPalette {
    var typename: kotlin.String? = null
    while (true) {
      when(reader.E1(typenameKeys)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment reads the same object again
    reader.F()
    val colorPaletteFragment = ColorPaletteAdapter3.a(reader, customScalarAdapters)
    return EmployeeCompanyFragment.ColorPalette(
      __typename = typename!!,
      colorPaletteFragment = colorPaletteFragment
    )
  }

  /**
   * Writes __typename first, then the fragment adds its fields to the same object.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2, value: EmployeeCompanyFragment.ColorPalette) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    ColorPaletteAdapter3.b(writer, customScalarAdapters, value.colorPaletteFragment)
  }
}
