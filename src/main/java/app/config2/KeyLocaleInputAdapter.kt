/*
 * Writes a GetSettingsQuery's key and locale into the JSON writer as two named string fields, key
 * first. toJson only forwards to write, so both calls produce the same output.
 */
package app.config2

import com.apollographql.apollo3.api.StringAdapter
import app.externalservice.query.GetSettingsQuery

/**
 * Write-only adapter that emits the query's key and locale.
 */
object KeyLocaleInputAdapter : com.apollographql.apollo3.api.Adapter<GetSettingsQuery> {

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSettingsQuery,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSettingsQuery,
    ) {
        // write emits only the field names and values and never opens or closes an object, so the
        // caller must have opened the enclosing object before calling it.
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("locale")
        StringAdapter.toJson(writer, customScalarAdapters, value.locale)
    }

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): GetSettingsQuery {
        // Reading always fails with IllegalStateException, because this type is only ever sent,
        // never parsed.
        error("Input type used in output position")
    }


}
