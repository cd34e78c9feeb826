/*
 * Converts a two-field object, an integer id and a string name, to and from the settings query's
 * Language2 type.
 */
package app.config2

import app.externalservice.query.GetSettingsQuery.Language2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object NamedIdAdapter : Adapter<Language2> {
    private val FIELD_NAMES: List<String> = listOf(
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Language2 {
        var id: Int? = null
        var name: String? = null
        while (true) {
            // Reading ends at the first selectName result other than 0 or 1.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both values are required; if either key was absent its !! throws NullPointerException,
        // so no Language2 with a missing id or name is created.
        return Language2(
            id = id!!,
            name = name!!
        )
    }

    /**
     * Writes id then name into an object already opened by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Language2) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
