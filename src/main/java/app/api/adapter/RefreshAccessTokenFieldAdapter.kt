/*
 * Maps the auth object of the token-refresh mutation, whose only read field is refreshAccessToken,
 * to RefreshTokenMutationAuth and back through RefreshPayloadAdapter.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.activation.RefreshTokenMutation

object RefreshAccessTokenFieldAdapter : Adapter<RefreshTokenMutation.RefreshTokenMutationAuth> {
    private val RESPONSE_NAMES = listOf("refreshAccessToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation.RefreshTokenMutationAuth {
        var refreshAccessToken: RefreshTokenMutation.RefreshTokenMutationRefreshAccessToken? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) loads the whole refreshAccessToken object into a buffered reader
                // first, which RefreshPayloadAdapter relies on when it calls reader.rewind() to
                // read the object a second time; nullable() turns JSON null into a null result.
                0 -> refreshAccessToken = RefreshPayloadAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // refreshAccessToken stays null if the field is missing.
        return RefreshTokenMutation.RefreshTokenMutationAuth(
                refreshAccessToken = refreshAccessToken
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenMutation.RefreshTokenMutationAuth) {
        writer.name("refreshAccessToken")
        RefreshPayloadAdapter.obj(true).nullable().toJson(writer,
                customScalarAdapters, value.refreshAccessToken)
    }
}
