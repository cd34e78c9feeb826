/*
 * Converts the Data of MailPwdSignupMutation, one nullable registerUserRegular object, to and from
 * JSON. The object itself is handed to RegisterUserItemAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.login2.MailPwdSignupMutation

object RegisterUserDataAdapter : Adapter<MailPwdSignupMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("registerUserRegular")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MailPwdSignupMutation.Data {
        // Null when the response omits registerUserRegular or sends JSON null.
        var registerUserRegular: MailPwdSignupMutation.RegisterUserRegular? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object so that RegisterUserItemAdapter can rewind and read
                // it a second time for the fragment fields.
                0 -> registerUserRegular =
                    RegisterUserItemAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return MailPwdSignupMutation.Data(registerUserRegular)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MailPwdSignupMutation.Data
    ) {
        writer.name("registerUserRegular")
        // The same wrapper on output writes null as JSON null. Otherwise it opens an object around
        // the item adapter's fields.
        RegisterUserItemAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.registerUserRegular)
    }

}
