package app.graphql.adapter2

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.adapter.LoginResponseAdapter
import app.login2.LoginDaldevelPaymentsMutation

/**
 * Takes __typename from the object, then passes that same object to LoginResponseAdapter.
 */
object DaldevelPaymentsItemAdapter : b_2<LoginDaldevelPaymentsMutation.LoginDaldevelPayments> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): LoginDaldevelPaymentsMutation.LoginDaldevelPayments {
        var typename: String? = null

        while (true) {
            // Only "__typename" is collected here. The loop stops at the first other result from
            // E1.
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.F()
        val loginResponse = LoginResponseAdapter.fromJson(reader, customScalarAdapters)

        // Throws NullPointerException when the response carried no __typename.
        return LoginDaldevelPaymentsMutation.LoginDaldevelPayments(typename!!, loginResponse)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: LoginDaldevelPaymentsMutation.LoginDaldevelPayments
    ) {
        // __typename goes out before the LoginResponseAdapter fields, the same order in which they
        // are read.
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        LoginResponseAdapter.writeValue(writer, customScalarAdapters, value.loginResponse)
    }
}
