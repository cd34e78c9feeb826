/*
 * Converts AccessToken to and from GraphQL JSON one field at a time. fromJson gathers values into
 * locals while the reader reports known field names, then builds the object once at the end.
 * toJson writes all four fields in a fixed order. Neither method begins or ends the JSON object,
 * so the caller must open and close it around them.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccessTokenAdapter : Adapter<AccessToken> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below
     * expect 0 to be accessToken through 3 to be tokenType.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken", "expiresIn", "tokenType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessToken {
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: Int? = null
        var tokenType: String? = null
        while(true) {
            // JSON fields can come in any order. The loop stops when selectName returns an index
            // outside 0..3. If a key appears twice, its last value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> tokenType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any field that was never read stays null, so an empty object yields AccessToken(null,
        // null, null, null).
        return AccessToken(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresIn = expiresIn,
            tokenType = tokenType
        )
    }

    /**
     * Names are written even when their values are null, so null fields come out as explicit JSON
     * nulls and are not dropped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessToken) {
        writer.name("accessToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("refreshToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("expiresIn")
        // expiresIn goes through the Int adapter, so it is written as a JSON number, not a string.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
        writer.name("tokenType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
    }
}
