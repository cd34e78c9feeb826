/*
 * Converts the Data of RefreshAccessTokenMutation, one nullable refreshAccessToken object, to and
 * from JSON through RefreshAccessTokenItemAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.login2.RefreshAccessTokenMutation

object RefreshAccessTokenDataAdapter : Adapter<RefreshAccessTokenMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("refreshAccessToken")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefreshAccessTokenMutation.Data {
        // Remains null when the key is absent or the value is JSON null.
        var refreshAccessToken: RefreshAccessTokenMutation.RefreshAccessToken? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the other Data adapters here, obj() is called without buffering.
                // RefreshAccessTokenItemAdapter reads its fields in one pass and never rewinds.
                0 -> refreshAccessToken = RefreshAccessTokenItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return RefreshAccessTokenMutation.Data(refreshAccessToken)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefreshAccessTokenMutation.Data
    ) {
        writer.name("refreshAccessToken")
        // A null refreshAccessToken is written as JSON null. Otherwise obj() opens an object
        // around the item adapter's two fields.
        RefreshAccessTokenItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.refreshAccessToken)
    }

}
