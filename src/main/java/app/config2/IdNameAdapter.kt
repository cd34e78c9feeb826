/*
 * Reads and writes a study level item as a JSON object with a required integer id and a required
 * string name.
 */
package app.config2

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.externalservice.query.GetSettingsQuery

object IdNameAdapter : com.apollographql.apollo3.api.Adapter<GetSettingsQuery.StudyLevel2> {

    private val fieldNames = listOf(
        "id",
        "name",
    )

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSettingsQuery.StudyLevel2,
    ) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Writes id then name into an object the caller has already opened, which obj() does in
     * ConfigOptionsAdapter.
     */
    fun write(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSettingsQuery.StudyLevel2,
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): GetSettingsQuery.StudyLevel2 {
        var id: Int? = null
        var name: String? = null

        // The fields may arrive in either order, since each one is matched by its index in
        // fieldNames.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both values are required. For {"id": 3, "name": "A"} the result is StudyLevel2(3, "A"),
        // while an object lacking name leaves it null and the !! throws NullPointerException.
        return GetSettingsQuery.StudyLevel2(
            id = id!!,
            name = name!!,
        )
    }
}
