package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.LoginMutation

/**
 * Reads and writes the "login" field inside the auth object.
 */
object LoginFieldAdapter : b_2<LoginMutation.LoginMutationAuth> {
    private val RESPONSE_NAMES = listOf("login")

    override fun a(reader: f_2, customScalarAdapters: w_2): LoginMutation.LoginMutationAuth {
        var login: LoginMutation.LoginMutationLogin? = null
        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                // This wrapper is built with true, unlike the outer auth read. b uses the
                // identical chain, so written output reads back the same way.
                0 -> login = d_2.b(d_2.c(LoginPayloadAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return LoginMutation.LoginMutationAuth(
                login = login
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: LoginMutation.LoginMutationAuth) {
        writer.J("login")
        d_2.b(d_2.c(LoginPayloadAdapter, true)).b(writer,
                customScalarAdapters, value.login)
    }
}
