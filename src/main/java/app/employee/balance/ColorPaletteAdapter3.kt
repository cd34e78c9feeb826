/*
 * Converts a ColorPaletteFragment to and from JSON, with one nullable string per shade key.
 * fromJson walks the keys of the current object through selectName and holds each value in a local
 * until the loop ends, then builds the fragment in one call. toJson writes the same nineteen keys
 * in ascending order, with null where a shade is absent. Neither method opens or closes the
 * object, so the caller must position the reader inside an object and must already have begun one
 * on the writer.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * @see ColorPaletteFragment
 */
internal object ColorPaletteAdapter3 : Adapter<ColorPaletteFragment> {
  /**
   * A key's position in this list is its contract with fromJson. selectName returns the index of
   * the matched key and each when branch assumes that index, so "shade300" at position 5 lands in
   * shade300. Inserting or reordering an entry without renumbering the branches would store values
   * under the wrong shade.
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
      
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorPaletteFragment {
    // Each shade starts as null, so a key the response omits gives a null field rather than an
    // error.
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
    // The loop takes keys in whatever order the response sends them. A repeated key overwrites the
    // earlier value, because each branch simply reassigns its local.
    while (true) {
      // Any result outside 0..18 falls to the else branch and ends the loop. This includes the
      // result selectName gives when the object has no further names.
      when (reader.selectName(SHADE_KEYS)) {
        // NullableStringAdapter turns a JSON null into Kotlin null, so an explicit null and a
        // missing key produce the same field value.
        0 -> shade50 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shade100 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> shade150 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> shade200 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> shade250 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> shade300 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> shade350 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> shade400 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> shade450 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> shade500 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> shade550 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> shade600 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> shade650 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        13 -> shade700 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        14 -> shade750 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 -> shade800 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        16 -> shade850 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 -> shade900 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        18 -> shade950 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments tie each local to its field regardless of the constructor's parameter order.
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
   * Writes all nineteen names unconditionally, so the output always has every shade key even when
   * its value is null. The write order does not have to match SHADE_KEYS, because fromJson matches
   * keys by name, not by position.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ColorPaletteFragment
  ) {
    writer.name("shade50")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade50)
    writer.name("shade100")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade100)
    writer.name("shade150")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade150)
    writer.name("shade200")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade200)
    writer.name("shade250")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade250)
    writer.name("shade300")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade300)
    writer.name("shade350")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade350)
    writer.name("shade400")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade400)
    writer.name("shade450")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade450)
    writer.name("shade500")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade500)
    writer.name("shade550")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade550)
    writer.name("shade600")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade600)
    writer.name("shade650")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade650)
    writer.name("shade700")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade700)
    writer.name("shade750")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade750)
    writer.name("shade800")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade800)
    writer.name("shade850")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade850)
    writer.name("shade900")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade900)
    writer.name("shade950")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shade950)
  }
}
