/*
 * Reads and writes the refreshAccessToken object of RefreshAccessTokenMutation, which holds two
 * strings, token and refreshToken. Reading is a single pass that matches keys by their position in
 * RESPONSE_NAMES. Writing emits both keys in a fixed order.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.login2.RefreshAccessTokenMutation

object RefreshAccessTokenItemAdapter : Adapter<RefreshAccessTokenMutation.RefreshAccessToken> {

    /**
     * selectName returns 0 for token and 1 for refreshToken.
     */
    private val RESPONSE_NAMES: List<String> = listOf("token", "refreshToken")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefreshAccessTokenMutation.RefreshAccessToken {
        var token: String? = null
        var refreshToken: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                // If a key appears twice, the later value replaces the earlier one.
                1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both !! throw NullPointerException if either key was missing, so a half-filled object is
        // never returned.
        return RefreshAccessTokenMutation.RefreshAccessToken(token!!, refreshToken!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefreshAccessTokenMutation.RefreshAccessToken
    ) {
        // The caller's object wrapper opens and closes the JSON object around these two fields.
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("refreshToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }

}
