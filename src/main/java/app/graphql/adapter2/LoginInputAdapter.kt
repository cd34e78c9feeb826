/*
 * Writes the mail and password variables of MailPwdLoginMutation as JSON strings. Reading is not
 * supported and throws.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.login2.MailPwdLoginMutation

object LoginInputAdapter : Adapter<MailPwdLoginMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MailPwdLoginMutation {
        // Throws IllegalStateException on every call.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MailPwdLoginMutation
    ) {
        // Both keys are always written, mail before password, into an object the caller has
        // already opened.
        writer.name("mail")
        StringAdapter.toJson(writer, customScalarAdapters, value.mail)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
    }
}
