/*
 * Top-level data adapter for GetSettingsQuery. It reads the single settings field through
 * ConfigOptionsAdapter wrapped as an object and writes it back the same way.
 */
package app.config2

import app.externalservice.query.GetSettingsQuery
import app.externalservice.query.GetSettingsQuery.Settings2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ServiceSettingsWrapperAdapter : Adapter<GetSettingsQuery.Data> {
    private val FIELD_NAMES: List<String> = listOf(
        "settings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSettingsQuery.Data {
        var settings: Settings2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() opens and closes the nested JSON object around ConfigOptionsAdapter, which
                // reads only the fields inside it.
                0 -> settings = ConfigOptionsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // settings is required; a response without it fails on !! with NullPointerException.
        return GetSettingsQuery.Data(
            settings = settings!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSettingsQuery.Data) {
        writer.name("settings")
        ConfigOptionsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
    }
}
