package app.config2

import app.externalservice.query.GetExternalServiceUrlQuery.Settings2
import sdk.Adapter
import sdk.Adapters
import sdk.CustomScalarAdapters
import sdk.JsonReader
import sdk.JsonWriter

/**
 * Reads the settings object holding externalServiceUrl. The URL is nullable, so a missing or null
 * key gives a Settings2 with a null URL instead of an error.
 */
object ExternalServiceSettingsAdapter : Adapter<Settings2> {
    private val FIELD_NAMES: List<String> = listOf(
        "externalServiceUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Settings2 {
        var externalServiceUrl: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> externalServiceUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Settings2(
            externalServiceUrl = externalServiceUrl
        )
    }

    /**
     * The key is always written, even when the URL is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Settings2) {
        writer.name("externalServiceUrl")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.externalServiceUrl)
    }
}
