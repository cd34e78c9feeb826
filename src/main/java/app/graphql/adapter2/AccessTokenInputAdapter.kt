package app.graphql.adapter2

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.login2.LoginDaldevelPaymentsMutation

object AccessTokenInputAdapter : b_2<LoginDaldevelPaymentsMutation> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): LoginDaldevelPaymentsMutation {
        // Write-only: decoding always throws IllegalStateException through error().
        error("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: LoginDaldevelPaymentsMutation
    ) {
        // accessToken is the only key sent.
        writer.J("accessToken")
        d_2.a.b(writer, customScalarAdapters, value.accessToken)
    }

}
