package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.SsoCodeLoginMutation
import app.auth.graphql.AccessTokenAdapter

object SsoCodeLoginPayloadAdapter : b_2<SsoCodeLoginMutation.SsoCodeLoginMutationSsoCodeLogin> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2): SsoCodeLoginMutation.SsoCodeLoginMutationSsoCodeLogin {
    var typename: String? = null
    while (true) {
      // "__typename" is read first, before the rewind. If it is never seen, typename!! below
      // throws NullPointerException.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from the start
    reader.F()
    val accessToken = AccessTokenAdapter.a(reader, customScalarAdapters)

    return SsoCodeLoginMutation.SsoCodeLoginMutationSsoCodeLogin(
        typename = typename!!,
        accessToken = accessToken
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: SsoCodeLoginMutation.SsoCodeLoginMutationSsoCodeLogin) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // Token fields are written into the same object directly after "__typename".
    AccessTokenAdapter.b(writer, customScalarAdapters, value.accessToken)
  }
}
