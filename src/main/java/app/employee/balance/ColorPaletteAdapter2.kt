package app.employee.balance

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

/**
 * Carries the type name beside the palette shades. ColorPaletteAdapter3 reads and writes those
 * shades in the same object.
 */
internal object ColorPaletteAdapter2 : b_2<BenefitShortFragment.ColorPalette> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      BenefitShortFragment.ColorPalette {
    var typename: String? = null
    while (true) {
      // Any index other than 0 ends the loop.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The palette fragment is read from the same object again.
    reader.F()
    val colorPaletteFragment = ColorPaletteAdapter3.a(reader, customScalarAdapters)

    // Throws NullPointerException when no type name was read, so every palette object must carry
    // one.
    return BenefitShortFragment.ColorPalette(
      __typename = typename!!,
      colorPaletteFragment = colorPaletteFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: BenefitShortFragment.ColorPalette
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    ColorPaletteAdapter3.b(writer, customScalarAdapters, value.colorPaletteFragment)
  }
}
