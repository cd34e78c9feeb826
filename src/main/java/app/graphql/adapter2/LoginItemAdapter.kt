/*
 * Parses and writes the login object of MailPwdLoginMutation, whose content is __typename plus a
 * LoginResponseAdapter fragment. fromJson first scans for __typename, then rewinds the buffered
 * reader so LoginResponseAdapter can parse the same object from its start. toJson writes
 * __typename and then the fragment fields into the same open object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.LoginResponseAdapter
import app.login2.MailPwdLoginMutation

object LoginItemAdapter : Adapter<MailPwdLoginMutation.Login> {
    /**
     * Only __typename is picked out here. selectName returning anything but 0 ends the scan.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MailPwdLoginMutation.Login {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        // The rewind this depends on works because LoginDataAdapter wraps this adapter with
        // obj(true).
        val loginResponse = LoginResponseAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename leaves typename null and makes !! throw NullPointerException.
        return MailPwdLoginMutation.Login(typename!!, loginResponse)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MailPwdLoginMutation.Login
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields go into the same object as __typename. The obj wrapper in
        // LoginDataAdapter supplies the surrounding braces.
        LoginResponseAdapter.toJson(writer, customScalarAdapters, value.loginResponse)
    }

}
