/*
 * Maps a phone-format entry of the settings query, with an integer id, a country string and an
 * integer prefix, to and from JSON.
 */
package app.config2

import app.externalservice.query.GetSettingsQuery.PhoneFormat2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object CountryCodeAdapter : Adapter<PhoneFormat2> {
    private val FIELD_NAMES: List<String> = listOf(
        "id",
        "country",
        "prefix"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneFormat2 {
        var id: Int? = null
        var country: String? = null
        var prefix: Int? = null
        // Loops until selectName gives an index outside 0..2, then breaks and builds the result
        // after the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> prefix = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required: a key that never appeared leaves its variable null and
        // the !! throws NullPointerException, so a partial object fails instead of producing a
        // half-filled PhoneFormat2.
        return PhoneFormat2(
            id = id!!,
            country = country!!,
            prefix = prefix!!
        )
    }

    /**
     * Writes the fields in id, country, prefix order into an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneFormat2) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("country")
        StringAdapter.toJson(writer, customScalarAdapters, value.country)
        writer.name("prefix")
        IntAdapter.toJson(writer, customScalarAdapters, value.prefix)
    }
}
