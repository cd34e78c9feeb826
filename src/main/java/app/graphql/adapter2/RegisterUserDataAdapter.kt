package app.graphql.adapter2

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.login2.MailPwdSignupMutation

/**
 * Reads and writes this mutation's Data, whose only key is "registerUserRegular".
 */
object RegisterUserDataAdapter : b_2<MailPwdSignupMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("registerUserRegular")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): MailPwdSignupMutation.Data {
        var registerUserRegular: MailPwdSignupMutation.RegisterUserRegular? = null

        while (true) {
            // Branch 0 pairs with the first RESPONSE_NAMES entry. Any other result ends the loop.
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> registerUserRegular =
                    d_2.b(d_2.c(RegisterUserItemAdapter, true))
                        .a(reader, customScalarAdapters)

                else -> break
            }
        }

        // registerUserRegular is null when the key never appears.
        return MailPwdSignupMutation.Data(registerUserRegular)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: MailPwdSignupMutation.Data
    ) {
        writer.J("registerUserRegular")
        d_2.b(d_2.c(RegisterUserItemAdapter, true))
            .b(writer, customScalarAdapters, value.registerUserRegular)
    }

}
