package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.LoginMutation

/**
 * Top-level data for the login mutation: one "auth" key, delegated to LoginFieldAdapter.
 */
object AuthFieldAdapter : b_2<LoginMutation.LoginMutationData> {
    private val RESPONSE_NAMES = listOf("auth")

  override fun a(reader: f_2, customScalarAdapters: w_2): LoginMutation.LoginMutationData {
    var auth: LoginMutation.LoginMutationAuth? = null
    while (true) {
      // An absent "auth" leaves auth null rather than failing.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> auth = d_2.b(d_2.c(LoginFieldAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    return LoginMutation.LoginMutationData(
        auth = auth
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: LoginMutation.LoginMutationData) {
      writer.J("auth")
      d_2.b(d_2.c(LoginFieldAdapter, false)).b(writer,
              customScalarAdapters, value.auth)
  }
}
