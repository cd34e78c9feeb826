/*
 * Writes the variables of GetAcceptedPhoneCountriesQuery, and refuses any attempt to read them
 * back.
 */
package app.settings.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapters.ApiKeyAdapter
import payment.countries.GetAcceptedPhoneCountriesQuery

object SettingsInputAdapter : Adapter<GetAcceptedPhoneCountriesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAcceptedPhoneCountriesQuery {
    // Only toJson is meaningful for this adapter, so any attempt to parse these variables fails at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAcceptedPhoneCountriesQuery,
  ) {
    // Only a name/value pair is written, so the caller must already have opened the enclosing JSON
    // object. The value is delegated to ApiKeyAdapter.
    writer.name("paymentProvider")
    ApiKeyAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)
  }
}
