/*
 * Reads and writes BenefitShortFragment as JSON. fromJson takes the six names in any order into
 * locals and hands the nested colorPalette object to ColorPaletteAdapter2. toJson emits the same
 * names in list order.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object BenefitShortFragmentAdapter : Adapter<BenefitShortFragment> {
  /**
   * Each name's position is the branch number used in fromJson's when.
   */
  private val RESPONSE_NAMES = listOf("id", "name", "slug", "color", "colorPalette", "icon")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitShortFragment {
    var id: Any? = null
    var name: String? = null
    var slug: String? = null
    var color: String? = null
    var colorPalette: BenefitShortFragment.ColorPalette? = null
    var icon: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id goes through NullableAnyAdapter, so its runtime type is whatever that adapter builds
        // from the JSON value.
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so that ColorPaletteAdapter2 can rewind it and read
        // it a second time. nullable() lets a JSON null leave colorPalette null without calling
        // that adapter.
        4 -> colorPalette = ColorPaletteAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BenefitShortFragment(
      id = id,
      name = name,
      slug = slug,
      color = color,
      colorPalette = colorPalette,
      icon = icon
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BenefitShortFragment
  ) {
    // Every name is written even when its value is null, so the output always carries all six
    // keys.
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("slug")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("color")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    writer.name("colorPalette")
    ColorPaletteAdapter2.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.colorPalette)
    writer.name("icon")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
  }
}
