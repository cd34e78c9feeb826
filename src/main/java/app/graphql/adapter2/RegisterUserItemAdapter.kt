package app.graphql.adapter2

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.adapter.LoginResponseAdapter
import app.login2.MailPwdSignupMutation

/**
 * Takes __typename, then passes the same object to LoginResponseAdapter.
 */
object RegisterUserItemAdapter : b_2<MailPwdSignupMutation.RegisterUserRegular> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): MailPwdSignupMutation.RegisterUserRegular {
        var typename: String? = null

        while (true) {
            // Only "__typename" is collected. The loop ends at the first other result from E1.
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.F()
        val loginResponse = LoginResponseAdapter.fromJson(reader, customScalarAdapters)

        // Throws NullPointerException when the response carried no __typename.
        return MailPwdSignupMutation.RegisterUserRegular(typename!!, loginResponse)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: MailPwdSignupMutation.RegisterUserRegular
    ) {
        // __typename is written before the LoginResponseAdapter fields, mirroring the read order.
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        LoginResponseAdapter.writeValue(writer, customScalarAdapters, value.loginResponse)
    }

}
