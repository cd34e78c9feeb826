package app.config2

import app.externalservice.query.GetSettingsQuery.Language2
import sdk.Adapter
import sdk.Adapters
import sdk.CustomScalarAdapters
import sdk.JsonReader
import sdk.JsonWriter

/**
 * Maps Language2 with an id and a name, both required.
 */
object NamedIdAdapter : Adapter<Language2> {
    private val FIELD_NAMES: List<String> = listOf(
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Language2 {
        var id: Int? = null
        var name: String? = null
        while (true) {
            // Index 0 is "id" and 1 is "name", matching FIELD_NAMES. Any other result ends the
            // loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id or name makes !! throw NullPointerException here, because neither has a
        // default.
        return Language2(
            id = id!!,
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Language2) {
        writer.name("id")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
