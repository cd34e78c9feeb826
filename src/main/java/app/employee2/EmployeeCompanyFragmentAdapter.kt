package app.employee2

import adapters.ApiKeyAdapter
import app.schema.PaymentProvider2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object EmployeeCompanyFragmentAdapter : b_2<EmployeeCompanyFragment> {
  /**
   * Each name's position in this list is the index matched by the when branches below, so order
   * and branches must change together.
   */
  private val fieldNames = listOf("name", "logoUrl", "provider", "color", "colorPalette")

  override fun a(reader: f_2, customScalarAdapters: w_2): EmployeeCompanyFragment {
    var name: kotlin.String? = null
    var logoUrl: Any? = null
    var provider: PaymentProvider2? = null
    var color: kotlin.String? = null
    var colorPalette: EmployeeCompanyFragment.ColorPalette? = null
    while (true) {
      when (reader.E1(fieldNames)) {
        0 -> name = d_2.i.a(reader, customScalarAdapters)
        1 -> logoUrl = d_2.m.a(reader, customScalarAdapters)
        2 -> provider = d_2.b(ApiKeyAdapter).a(reader, customScalarAdapters)
        3 -> color = d_2.i.a(reader, customScalarAdapters)
        // colorPalette is the only nested object here; its adapter gets an extra wrapping that the
        // scalar fields do not.
        4 -> colorPalette = d_2.b(d_2.c(ColorPaletteAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required: anything missing from the input is passed on as null.
    return EmployeeCompanyFragment(
      name = name,
      logoUrl = logoUrl,
      provider = provider,
      color = color,
      colorPalette = colorPalette
    )
  }

  /**
   * All five keys are always written, nulls included, in the same order as fieldNames.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2, value: EmployeeCompanyFragment) {
    writer.J("name")
    d_2.i.b(writer, customScalarAdapters, value.name)
    writer.J("logoUrl")
    d_2.m.b(writer, customScalarAdapters, value.logoUrl)
    writer.J("provider")
    d_2.b(ApiKeyAdapter).b(writer, customScalarAdapters, value.provider)
    writer.J("color")
    d_2.i.b(writer, customScalarAdapters, value.color)
    writer.J("colorPalette")
    d_2.b(d_2.c(ColorPaletteAdapter, true)).b(writer, customScalarAdapters, value.colorPalette)
  }
}
