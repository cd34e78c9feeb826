/*
 * Decodes a login response object into LoginResponse2 and encodes it back. The user field is
 * handled by AutologAdapter inside a buffered obj(true). Token and refreshToken are plain strings.
 * Unlike the other adapters here, this one does not rewind and reads no __typename.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object LoginResponseAdapter : Adapter<LoginResponse2> {

    /**
     * Indexes 0 to 2 match the when branches below; any other result from selectName ends the
     * loop.
     */
    private val RESPONSE_NAMES = listOf("user", "token", "refreshToken")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginResponse2 {

        var user: LoginResponse2.User2? = null
        var token: String? = null
        var refreshToken: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the user object, so adapters beneath it that call rewind can
                // re-read it.
                0 -> user =
                    AutologAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters)
                1 -> token =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> refreshToken =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. If user, token or refreshToken is missing, the matching
        // !! throws a NullPointerException.
        return LoginResponse2(user = user!!, token = token!!, refreshToken = refreshToken!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginResponse2
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * The order of writing is user, token, refreshToken, which is the same as RESPONSE_NAMES.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginResponse2
    ) {
        writer.name("user")
        AutologAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.user)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("refreshToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
}
