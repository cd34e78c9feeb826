/*
 * Converts a JSON object with a single mobile key to and from HiddenDirectivesFragment. fromJson
 * reads until selectName no longer matches "mobile" and leaves the list null if the key never
 * appears. toJson always writes the key, as a JSON null when the list is null.
 */
package app.employee.balance

import adapters.LabelValueAdapter
import app.schema.DisplayableResource2 as LabelValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object HiddenDirectivesFragmentAdapter : Adapter<HiddenDirectivesFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("mobile")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HiddenDirectivesFragment {
    var mobile: List<LabelValue?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Adapters apply from the inside out: nullable items, then a list, then a nullable list.
        // So mobile: null gives null, mobile: [] gives an empty list, and a null element stays
        // null inside the list.
        0 -> mobile =
            LabelValueAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return HiddenDirectivesFragment(
      mobile = mobile,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HiddenDirectivesFragment) {
    writer.name("mobile")
    LabelValueAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.mobile)
  }
}
