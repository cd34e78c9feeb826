/*
 * Converts a benefit-type JSON object to and from LiteEmployeeBenefitFragment. fromJson matches
 * each key against RESPONSE_NAMES as it arrives and fills eight nullable locals, handing
 * colorPalette and features to nested object adapters. Fields whose keys are missing stay null.
 * toJson writes all eight keys in list order with the same adapter per field and expects the
 * caller to have opened the enclosing object.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LiteEmployeeBenefitFragmentAdapter : Adapter<LiteEmployeeBenefitFragment> {
  /**
   * Index positions here match the when branches in fromJson (4 is colorPalette, 6 is features),
   * so the list and the branches must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug", "color", "colorPalette", "icon", "features", "activeOnWeekend")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LiteEmployeeBenefitFragment {
    var id: Any? = null
    var name: String? = null
    var slug: String? = null
    var color: String? = null
    var colorPalette: LiteEmployeeBenefitFragment.ColorPalette? = null
    var icon: String? = null
    var features: List<LiteEmployeeBenefitFragment.Feature?>? = null
    var activeOnWeekend: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id accepts any JSON value, such as a string or a number, and keeps it untyped as Any?.
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> name =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> slug =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> color =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps the palette adapter so it enters and leaves the nested object; a JSON
        // null gives a null palette instead of an error.
        4 -> colorPalette = ColorPaletteAdapter.Lite.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        5 -> icon =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Each features entry is a nested object and may be null, as may the whole list. For
        // example, [null, {...}] yields a two-element list whose first item is null.
        6 -> features = FeatureAdapter.Lite.obj(
            true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // activeOnWeekend stays null, not false, when the key is missing or null.
        7 -> activeOnWeekend =
            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return LiteEmployeeBenefitFragment(
      id = id,
      name = name,
      slug = slug,
      color = color,
      colorPalette = colorPalette,
      icon = icon,
      features = features,
      activeOnWeekend = activeOnWeekend,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiteEmployeeBenefitFragment) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.name)
    writer.name("slug")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.slug)
    writer.name("color")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.color)
    writer.name("colorPalette")
    ColorPaletteAdapter.Lite.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.colorPalette)
    writer.name("icon")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.icon)
    writer.name("features")
    // Null entries and a null list are written back as JSON nulls, mirroring the read side.
    FeatureAdapter.Lite.obj(
        true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.features)
    writer.name("activeOnWeekend")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.activeOnWeekend)
  }
}
