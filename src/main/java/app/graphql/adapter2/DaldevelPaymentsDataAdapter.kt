package app.graphql.adapter2

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.login2.LoginDaldevelPaymentsMutation

/**
 * Reads and writes this mutation's Data, whose only key is "loginDaldevelPayments".
 */
object DaldevelPaymentsDataAdapter : b_2<LoginDaldevelPaymentsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("loginDaldevelPayments")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): LoginDaldevelPaymentsMutation.Data {
        var loginDaldevelPayments: LoginDaldevelPaymentsMutation.LoginDaldevelPayments? = null

        while (true) {
            // Branch 0 pairs with the first RESPONSE_NAMES entry, so reordering the list means
            // reordering branches. Any other result ends the loop.
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> loginDaldevelPayments =
                    d_2.b(d_2.c(DaldevelPaymentsItemAdapter, true))
                        .a(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key never appears, Data is built with null.
        return LoginDaldevelPaymentsMutation.Data(loginDaldevelPayments)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: LoginDaldevelPaymentsMutation.Data
    ) {
        writer.J("loginDaldevelPayments")
        d_2.b(d_2.c(DaldevelPaymentsItemAdapter, true))
            .b(writer, customScalarAdapters, value.loginDaldevelPayments)
    }
}
