/*
 * Reads and writes the settings object of the external-service URL query, which carries only the
 * nullable externalServiceUrl string.
 */
package app.config2

import app.externalservice.query.GetExternalServiceUrlQuery.Settings2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object ExternalServiceSettingsAdapter : Adapter<Settings2> {
    private val FIELD_NAMES: List<String> = listOf(
        "externalServiceUrl"
    )

    /**
     * Reading ends at the first selectName result other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Settings2 {
        var externalServiceUrl: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> externalServiceUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! here: a missing key or a JSON null both give a Settings2 whose externalServiceUrl
        // is null rather than an exception.
        return Settings2(
            externalServiceUrl = externalServiceUrl
        )
    }

    /**
     * Always writes the key, emitting JSON null when the URL is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Settings2) {
        writer.name("externalServiceUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalServiceUrl)
    }
}
