package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.SsoCodeLoginMutation

/**
 * Top-level data for the SSO code login mutation; nests SsoCodeLoginFieldAdapter under "auth".
 */
object SsoCodeLoginAuthFieldAdapter : b_2<SsoCodeLoginMutation.SsoCodeLoginMutationData> {
    private val RESPONSE_NAMES = listOf("auth")

  override fun a(reader: f_2, customScalarAdapters: w_2): SsoCodeLoginMutation.SsoCodeLoginMutationData {
    var auth: SsoCodeLoginMutation.SsoCodeLoginMutationAuth? = null
    while (true) {
      // When "auth" is absent, the loop ends at once and auth is null.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> auth = d_2.b(d_2.c(SsoCodeLoginFieldAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    return SsoCodeLoginMutation.SsoCodeLoginMutationData(
        auth = auth
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: SsoCodeLoginMutation.SsoCodeLoginMutationData) {
      writer.J("auth")
      d_2.b(d_2.c(SsoCodeLoginFieldAdapter, false)).b(writer,
              customScalarAdapters, value.auth)
  }
}
