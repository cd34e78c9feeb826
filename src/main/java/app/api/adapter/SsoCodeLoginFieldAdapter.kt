package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.SsoCodeLoginMutation

/**
 * Holds the "ssoCodeLogin" field inside the SSO code login auth object.
 */
object SsoCodeLoginFieldAdapter : b_2<SsoCodeLoginMutation.SsoCodeLoginMutationAuth> {
    private val RESPONSE_NAMES = listOf("ssoCodeLogin")

    override fun a(reader: f_2, customScalarAdapters: w_2): SsoCodeLoginMutation.SsoCodeLoginMutationAuth {
        var ssoCodeLogin: SsoCodeLoginMutation.SsoCodeLoginMutationSsoCodeLogin? = null
        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                // Built with true like the other token payloads, and matching the chain in b. A
                // missing key leaves ssoCodeLogin null.
                0 -> ssoCodeLogin = d_2.b(d_2.c(SsoCodeLoginPayloadAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return SsoCodeLoginMutation.SsoCodeLoginMutationAuth(
                ssoCodeLogin = ssoCodeLogin
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: SsoCodeLoginMutation.SsoCodeLoginMutationAuth) {
        writer.J("ssoCodeLogin")
        d_2.b(d_2.c(SsoCodeLoginPayloadAdapter, true)).b(writer,
                customScalarAdapters, value.ssoCodeLogin)
    }
}
