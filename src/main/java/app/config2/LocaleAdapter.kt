/*
 * Converts a locale entry of the settings query, made of an id plus name, language and country
 * strings, between JSON and Locale2.
 */
package app.config2

import app.externalservice.query.GetSettingsQuery.Locale2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object LocaleAdapter : Adapter<Locale2> {
    /**
     * Indexes 0 to 3 must stay aligned with the when branches below.
     */
    private val FIELD_NAMES: List<String> = listOf(
        "id",
        "name",
        "language",
        "country"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locale2 {
        var id: Int? = null
        var name: String? = null
        var language: String? = null
        var country: String? = null
        // Each matched name fills its variable, and the loop breaks on the first result not in
        // 0..3.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is mandatory: for example {"id":1,"name":"x","language":"y"} leaves country
        // null, and its !! throws NullPointerException before Locale2 is built.
        return Locale2(
            id = id!!,
            name = name!!,
            language = language!!,
            country = country!!
        )
    }

    /**
     * Writes the four fields in FIELD_NAMES order; the caller owns the surrounding
     * beginObject/endObject.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Locale2) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("country")
        StringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
}
