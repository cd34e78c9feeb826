package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object LoginResponseAdapter : b_2<LoginResponse2> {

    /**
     * All three keys are required. The loop stops at the first result outside 0..2.
     */
    private val RESPONSE_NAMES = listOf("user", "token", "refreshToken")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): LoginResponse2 {

        var user: LoginResponse2.User2? = null
        var token: String? = null
        var refreshToken: String? = null

        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> user =
                    d_2.c(AutologAdapter.instance, true)
                        .a(reader, customScalarAdapters)
                1 -> token =
                    d_2.a.a(reader, customScalarAdapters)
                2 -> refreshToken =
                    d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if user, token or refreshToken never appeared.
        return LoginResponse2(user = user!!, token = token!!, refreshToken = refreshToken!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: LoginResponse2
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: g_2,
        customScalarAdapters: w_2,
        value: LoginResponse2
    ) {
        writer.J("user")
        // Uses the same AutologAdapter wrapping as the read, so a written user parses back through
        // the same path.
        d_2.c(AutologAdapter.instance, true)
            .b(writer, customScalarAdapters, value.user)
        writer.J("token")
        d_2.a.b(writer, customScalarAdapters, value.token)
        writer.J("refreshToken")
        d_2.a.b(writer, customScalarAdapters, value.refreshToken)
    }
}
