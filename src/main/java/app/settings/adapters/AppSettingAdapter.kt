/*
 * Reads and writes the top-level Data of GetAcceptedPhoneCountriesQuery, whose single field sits
 * under the key AppSetting and is passed to AcceptedCountriesAdapter.
 */
package app.settings.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import payment.countries.GetAcceptedPhoneCountriesQuery

object AppSettingAdapter : Adapter<GetAcceptedPhoneCountriesQuery.Data> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetAcceptedPhoneCountriesQuery.Data {
    var _appSetting: GetAcceptedPhoneCountriesQuery.AppSetting? = null
    while (true) {
      // Any result other than 0 ends the loop, so a missing AppSetting key leaves the field null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Plain obj() is enough here because AcceptedCountriesAdapter reads forward and never
        // rewinds; the buffering is applied one level down.
        0 -> _appSetting = AcceptedCountriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetAcceptedPhoneCountriesQuery.Data(
      appSetting = _appSetting,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAcceptedPhoneCountriesQuery.Data,
  ) {
    writer.name("AppSetting")
    AcceptedCountriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.appSetting)
  }

  /**
   * The key is spelled AppSetting both here and in toJson, and the two must change together or
   * written JSON would no longer be matched when read.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "AppSetting",
  )
}
