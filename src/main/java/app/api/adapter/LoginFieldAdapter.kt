/*
 * Maps the auth object of the login mutation, whose only read field is login, to
 * LoginMutation.LoginMutationAuth and back, passing that field to LoginPayloadAdapter.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.activation.LoginMutation

object LoginFieldAdapter : Adapter<LoginMutation.LoginMutationAuth> {
    private val RESPONSE_NAMES = listOf("login")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.LoginMutationAuth {
        var login: LoginMutation.LoginMutationLogin? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole login object in memory before LoginPayloadAdapter
                // reads it, which its reader.rewind() call needs; an unbuffered stream reader
                // cannot rewind.
                0 -> login = LoginPayloadAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // login is null when the field is absent or JSON null.
        return LoginMutation.LoginMutationAuth(
                login = login
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.LoginMutationAuth) {
        writer.name("login")
        LoginPayloadAdapter.obj(true).nullable().toJson(writer,
                customScalarAdapters, value.login)
    }
}
