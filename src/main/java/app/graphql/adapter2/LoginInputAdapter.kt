package app.graphql.adapter2

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.login2.MailPwdLoginMutation

object LoginInputAdapter : b_2<MailPwdLoginMutation> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): MailPwdLoginMutation {
        // Write-only: decoding always throws IllegalStateException through error().
        error("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: MailPwdLoginMutation
    ) {
        // mail and password are both always sent, in this order.
        writer.J("mail")
        d_2.a.b(writer, customScalarAdapters, value.mail)
        writer.J("password")
        d_2.a.b(writer, customScalarAdapters, value.password)
    }
}
