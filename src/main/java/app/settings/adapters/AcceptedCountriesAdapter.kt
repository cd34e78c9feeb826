/*
 * Reads and writes the AppSetting object of GetAcceptedPhoneCountriesQuery, whose only field is
 * acceptedAddressCountries. Each list entry goes through TypenamedSettingsAdapter.
 * AppSettingAdapter calls this adapter for its AppSetting field.
 */
package app.settings.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import payment.countries.GetAcceptedPhoneCountriesQuery

object AcceptedCountriesAdapter : Adapter<GetAcceptedPhoneCountriesQuery.AppSetting> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetAcceptedPhoneCountriesQuery.AppSetting {
    // Stays null when the key never appears, so a missing field and a JSON null build the same
    // model.
    var _acceptedAddressCountries: List<GetAcceptedPhoneCountriesQuery.AcceptedAddressCountry?>? =
      null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read from the inside out: obj(true) buffers each entry so TypenamedSettingsAdapter can
        // rewind it, the inner nullable() allows null entries and the outer one allows a null
        // array. For example, [null, {...}] yields a two-item list whose first item is null.
        0 -> _acceptedAddressCountries =
            TypenamedSettingsAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetAcceptedPhoneCountriesQuery.AppSetting(
      acceptedAddressCountries = _acceptedAddressCountries,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAcceptedPhoneCountriesQuery.AppSetting,
  ) {
    writer.name("acceptedAddressCountries")
    TypenamedSettingsAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.acceptedAddressCountries)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "acceptedAddressCountries",
  )
}
