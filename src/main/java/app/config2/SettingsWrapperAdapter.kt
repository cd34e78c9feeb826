/*
 * Top-level data adapter for GetExternalServiceUrlQuery. Its only field, settings, is delegated to
 * ExternalServiceSettingsAdapter, so the URL string sits one object below the data root.
 */
package app.config2

import app.externalservice.query.GetExternalServiceUrlQuery
import app.externalservice.query.GetExternalServiceUrlQuery.Settings2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SettingsWrapperAdapter : Adapter<GetExternalServiceUrlQuery.Data> {
    private val FIELD_NAMES: List<String> = listOf(
        "settings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalServiceUrlQuery.Data {
        var settings: Settings2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Wrapped in obj() so the nested object's braces are consumed here, while
                // ExternalServiceSettingsAdapter reads just the fields.
                0 -> settings = ExternalServiceSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The URL inside may be null, but the settings object itself must be present or the !!
        // throws NullPointerException.
        return GetExternalServiceUrlQuery.Data(
            settings = settings!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalServiceUrlQuery.Data) {
        writer.name("settings")
        ExternalServiceSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
    }
}
