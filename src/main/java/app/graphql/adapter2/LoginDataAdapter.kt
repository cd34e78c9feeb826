/*
 * Converts the Data of MailPwdLoginMutation, a single nullable login object, to and from JSON by
 * wrapping LoginItemAdapter in a buffered, nullable object adapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.login2.MailPwdLoginMutation

object LoginDataAdapter : Adapter<MailPwdLoginMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("login")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MailPwdLoginMutation.Data {
        // Left null if the response lacks login or sends it as JSON null.
        var login: MailPwdLoginMutation.Login? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffering with obj(true) is needed because LoginItemAdapter rewinds the reader
                // to parse the same object twice.
                0 -> login = LoginItemAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return MailPwdLoginMutation.Data(login)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MailPwdLoginMutation.Data
    ) {
        writer.name("login")
        // Writing mirrors reading: a null login becomes JSON null.
        LoginItemAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.login)
    }

}
