package app.graphql.adapter2

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.adapter.LoginResponseAdapter
import app.login2.MailPwdLoginMutation

/**
 * Takes __typename, then passes the same object to LoginResponseAdapter for the remaining fields.
 */
object LoginItemAdapter : b_2<MailPwdLoginMutation.Login> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): MailPwdLoginMutation.Login {
        var typename: String? = null

        while (true) {
            // Only "__typename" is collected. The first other result from E1 ends the loop.
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.F()
        val loginResponse = LoginResponseAdapter.fromJson(reader, customScalarAdapters)

        // Throws NullPointerException if __typename was missing from the response.
        return MailPwdLoginMutation.Login(typename!!, loginResponse)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: MailPwdLoginMutation.Login
    ) {
        // __typename is written ahead of the LoginResponseAdapter fields, matching the read order.
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        LoginResponseAdapter.writeValue(writer, customScalarAdapters, value.loginResponse)
    }

}
