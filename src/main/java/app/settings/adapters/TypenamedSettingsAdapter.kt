/*
 * Reads and writes one entry of the acceptedAddressCountries list. It takes __typename, then
 * parses the same object a second time with IsoCountryFragmentAdapter to build the fragment. That
 * second pass needs a rewindable reader, which the obj(true) wrapper used by
 * AcceptedCountriesAdapter supplies.
 */
package app.settings.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.country.IsoCountryFragmentAdapter
import payment.countries.GetAcceptedPhoneCountriesQuery

object TypenamedSettingsAdapter : Adapter<GetAcceptedPhoneCountriesQuery.AcceptedAddressCountry> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetAcceptedPhoneCountriesQuery.AcceptedAddressCountry {
    var _typename: String? = null
    while (true) {
      // Keys other than __typename are not matched here; they are read by the fragment pass after
      // the rewind.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from the start
    reader.rewind()
    val isoCountryFragment = IsoCountryFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException if the object had no __typename key, because _typename then
    // stays null.
    return GetAcceptedPhoneCountriesQuery.AcceptedAddressCountry(
      __typename = _typename!!,
      isoCountryFragment = isoCountryFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAcceptedPhoneCountriesQuery.AcceptedAddressCountry,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No object is opened between the two calls, so whatever the fragment adapter writes follows
    // __typename inside the current object.
    IsoCountryFragmentAdapter.toJson(writer, customScalarAdapters, value.isoCountryFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
