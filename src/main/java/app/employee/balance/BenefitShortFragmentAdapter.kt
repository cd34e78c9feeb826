package app.employee.balance

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

internal object BenefitShortFragmentAdapter : b_2<BenefitShortFragment> {
  /**
   * Indices 0 to 5 in the loop map to this order; the list and the branches must change together.
   */
  private val RESPONSE_NAMES = listOf("id", "name", "slug", "color", "colorPalette", "icon")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      BenefitShortFragment {
    var id: Any? = null
    var name: String? = null
    var slug: String? = null
    var color: String? = null
    var colorPalette: BenefitShortFragment.ColorPalette? = null
    var icon: String? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> id = d_2.m.a(reader, customScalarAdapters)
        1 -> name = d_2.i.a(reader, customScalarAdapters)
        2 -> slug = d_2.i.a(reader, customScalarAdapters)
        3 -> color = d_2.i.a(reader, customScalarAdapters)
        // The palette is read through ColorPaletteAdapter2 in this wrapping, and the write path
        // below uses the same wrapping, keeping both directions matched.
        4 -> colorPalette = d_2.b(d_2.c(ColorPaletteAdapter2,
            true)).a(reader, customScalarAdapters)
        5 -> icon = d_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields not present in the response remain null.
    return BenefitShortFragment(
      id = id,
      name = name,
      slug = slug,
      color = color,
      colorPalette = colorPalette,
      icon = icon
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: BenefitShortFragment
  ) {
    // Each key is written unconditionally, in the same order as RESPONSE_NAMES.
    writer.J("id")
    d_2.m.b(writer, customScalarAdapters, value.id)
    writer.J("name")
    d_2.i.b(writer, customScalarAdapters, value.name)
    writer.J("slug")
    d_2.i.b(writer, customScalarAdapters, value.slug)
    writer.J("color")
    d_2.i.b(writer, customScalarAdapters, value.color)
    writer.J("colorPalette")
    d_2.b(d_2.c(ColorPaletteAdapter2, true)).b(writer,
        customScalarAdapters, value.colorPalette)
    writer.J("icon")
    d_2.i.b(writer, customScalarAdapters, value.icon)
  }
}
