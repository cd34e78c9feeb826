package app.settings.adapters

import F3.Adapter
import F3.CustomScalarAdapters
import F3.nullable
import F3.obj
import J3.JsonReader
import J3.JsonWriter
import payment.countries.GetAcceptedPhoneCountriesQuery

object AppSettingAdapter : Adapter<GetAcceptedPhoneCountriesQuery.Data> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetAcceptedPhoneCountriesQuery.Data {
    var _appSetting: GetAcceptedPhoneCountriesQuery.AppSetting? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null AppSetting yields Data with appSetting null.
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
    // The key is "AppSetting" with a capital A, here and in RESPONSE_NAMES. Renaming one side
    // alone breaks the other.
    writer.name("AppSetting")
    AcceptedCountriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.appSetting)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "AppSetting",
  )
}
