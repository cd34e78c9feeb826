/*
 * Turns a refreshAccessToken object into RefreshTokenMutationRefreshAccessToken by reading
 * __typename, rewinding the reader and passing the same object to AccessTokenAdapter for the
 * access-token fragment, then serializes it in the same order.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.activation.RefreshTokenMutation
import app.auth.graphql.AccessTokenAdapter

object RefreshPayloadAdapter : Adapter<RefreshTokenMutation.RefreshTokenMutationRefreshAccessToken> {
    /**
     * Only __typename is selected in the first pass; every other key of the object is left for
     * AccessTokenAdapter after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Must be called on a rewindable reader; RefreshAccessTokenFieldAdapter supplies one by
     * wrapping this adapter with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation.RefreshTokenMutationRefreshAccessToken {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val accessToken = AccessTokenAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException if __typename was absent.
        return RefreshTokenMutation.RefreshTokenMutationRefreshAccessToken(
                __typename = typename!!,
                accessToken = accessToken
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenMutation.RefreshTokenMutationRefreshAccessToken) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AccessTokenAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    }
}
