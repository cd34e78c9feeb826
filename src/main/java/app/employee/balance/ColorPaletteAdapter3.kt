package app.employee.balance

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

/**
 * @see ColorPaletteFragment
 */
internal object ColorPaletteAdapter3 : b_2<ColorPaletteFragment> {
  /**
   * Order is the contract with the reader: E1 returns an index into this list, and the branches in
   * a take 0 as shade50 up to 18 as shade950. Reordering or inserting a key here shifts every
   * branch.
   */
  private val SHADE_KEYS = listOf(
      "shade50",
      "shade100",
      "shade150",
      "shade200",
      "shade250",
      "shade300",
      "shade350",
      "shade400",
      "shade450",
      "shade500",
      "shade550",
      "shade600",
      "shade650",
      "shade700",
      "shade750",
      "shade800",
      "shade850",
      "shade900",
      "shade950")
      
  /**
   * Builds the fragment from whatever shade keys the reader yields. Every shade is optional, so
   * any key that never appears stays null in the result.
   */
  override fun a(reader: f_2, customScalarAdapters: w_2): ColorPaletteFragment {
    var shade50: String? = null
    var shade100: String? = null
    var shade150: String? = null
    var shade200: String? = null
    var shade250: String? = null
    var shade300: String? = null
    var shade350: String? = null
    var shade400: String? = null
    var shade450: String? = null
    var shade500: String? = null
    var shade550: String? = null
    var shade600: String? = null
    var shade650: String? = null
    var shade700: String? = null
    var shade750: String? = null
    var shade800: String? = null
    var shade850: String? = null
    var shade900: String? = null
    var shade950: String? = null
    // Runs until E1 returns a value outside 0..18, which ends the object. If a key appears twice,
    // the later value overwrites the earlier one.
    while (true) {
      when (reader.E1(SHADE_KEYS)) {
        // Each shade is read with the same nullable string adapter, so an explicit null and an
        // absent key give the same result.
        0 -> shade50 = d_2.i.a(reader, customScalarAdapters)
        1 -> shade100 = d_2.i.a(reader, customScalarAdapters)
        2 -> shade150 = d_2.i.a(reader, customScalarAdapters)
        3 -> shade200 = d_2.i.a(reader, customScalarAdapters)
        4 -> shade250 = d_2.i.a(reader, customScalarAdapters)
        5 -> shade300 = d_2.i.a(reader, customScalarAdapters)
        6 -> shade350 = d_2.i.a(reader, customScalarAdapters)
        7 -> shade400 = d_2.i.a(reader, customScalarAdapters)
        8 -> shade450 = d_2.i.a(reader, customScalarAdapters)
        9 -> shade500 = d_2.i.a(reader, customScalarAdapters)
        10 -> shade550 = d_2.i.a(reader, customScalarAdapters)
        11 -> shade600 = d_2.i.a(reader, customScalarAdapters)
        12 -> shade650 = d_2.i.a(reader, customScalarAdapters)
        13 -> shade700 = d_2.i.a(reader, customScalarAdapters)
        14 -> shade750 = d_2.i.a(reader, customScalarAdapters)
        15 -> shade800 = d_2.i.a(reader, customScalarAdapters)
        16 -> shade850 = d_2.i.a(reader, customScalarAdapters)
        17 -> shade900 = d_2.i.a(reader, customScalarAdapters)
        18 -> shade950 = d_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return ColorPaletteFragment(
      shade50 = shade50,
      shade100 = shade100,
      shade150 = shade150,
      shade200 = shade200,
      shade250 = shade250,
      shade300 = shade300,
      shade350 = shade350,
      shade400 = shade400,
      shade450 = shade450,
      shade500 = shade500,
      shade550 = shade550,
      shade600 = shade600,
      shade650 = shade650,
      shade700 = shade700,
      shade750 = shade750,
      shade800 = shade800,
      shade850 = shade850,
      shade900 = shade900,
      shade950 = shade950
    )
  }
  
  /**
   * Always writes all nineteen keys in ascending shade order, null shades included. The output
   * therefore has the same shape whichever shades are set, and its key order matches SHADE_KEYS.
   */
  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ColorPaletteFragment
  ) {
    writer.J("shade50")
    d_2.i.b(writer, customScalarAdapters, value.shade50)
    writer.J("shade100")
    d_2.i.b(writer, customScalarAdapters, value.shade100)
    writer.J("shade150")
    d_2.i.b(writer, customScalarAdapters, value.shade150)
    writer.J("shade200")
    d_2.i.b(writer, customScalarAdapters, value.shade200)
    writer.J("shade250")
    d_2.i.b(writer, customScalarAdapters, value.shade250)
    writer.J("shade300")
    d_2.i.b(writer, customScalarAdapters, value.shade300)
    writer.J("shade350")
    d_2.i.b(writer, customScalarAdapters, value.shade350)
    writer.J("shade400")
    d_2.i.b(writer, customScalarAdapters, value.shade400)
    writer.J("shade450")
    d_2.i.b(writer, customScalarAdapters, value.shade450)
    writer.J("shade500")
    d_2.i.b(writer, customScalarAdapters, value.shade500)
    writer.J("shade550")
    d_2.i.b(writer, customScalarAdapters, value.shade550)
    writer.J("shade600")
    d_2.i.b(writer, customScalarAdapters, value.shade600)
    writer.J("shade650")
    d_2.i.b(writer, customScalarAdapters, value.shade650)
    writer.J("shade700")
    d_2.i.b(writer, customScalarAdapters, value.shade700)
    writer.J("shade750")
    d_2.i.b(writer, customScalarAdapters, value.shade750)
    writer.J("shade800")
    d_2.i.b(writer, customScalarAdapters, value.shade800)
    writer.J("shade850")
    d_2.i.b(writer, customScalarAdapters, value.shade850)
    writer.J("shade900")
    d_2.i.b(writer, customScalarAdapters, value.shade900)
    writer.J("shade950")
    d_2.i.b(writer, customScalarAdapters, value.shade950)
  }
}
