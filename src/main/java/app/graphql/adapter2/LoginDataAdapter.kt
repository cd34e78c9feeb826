package app.graphql.adapter2

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.login2.MailPwdLoginMutation

/**
 * Reads and writes this mutation's Data, whose only key is "login".
 */
object LoginDataAdapter : b_2<MailPwdLoginMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("login")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): MailPwdLoginMutation.Data {
        var login: MailPwdLoginMutation.Login? = null

        while (true) {
            // Branch 0 pairs with "login", the sole RESPONSE_NAMES entry. Anything else ends the
            // loop.
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> login = d_2.b(d_2.c(LoginItemAdapter, true))
                    .a(reader, customScalarAdapters)

                else -> break
            }
        }

        // login stays null when the key is absent.
        return MailPwdLoginMutation.Data(login)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: MailPwdLoginMutation.Data
    ) {
        writer.J("login")
        d_2.b(d_2.c(LoginItemAdapter, true))
            .b(writer, customScalarAdapters, value.login)
    }

}
