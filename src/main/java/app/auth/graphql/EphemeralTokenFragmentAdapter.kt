/*
 * Maps a JSON object with one nullable ephemeralToken field to EphemeralTokenFragment and back.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EphemeralTokenFragmentAdapter : Adapter<EphemeralTokenFragment> {
    private val FIELD_NAMES = listOf("ephemeralToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EphemeralTokenFragment {
        var ephemeralToken: String? = null
        // Loops until selectName reports no further known field. Only index 0 assigns a value, so
        // a missing ephemeralToken leaves it null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> ephemeralToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EphemeralTokenFragment(
            ephemeralToken = ephemeralToken
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EphemeralTokenFragment) {
        // The name is always written, with JSON null when the token is null.
        writer.name("ephemeralToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ephemeralToken)
    }
}
