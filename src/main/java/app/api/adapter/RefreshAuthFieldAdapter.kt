package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.RefreshTokenMutation

/**
 * Top-level data for the refresh mutation; nests RefreshAccessTokenFieldAdapter under "auth".
 */
object RefreshAuthFieldAdapter : b_2<RefreshTokenMutation.RefreshTokenMutationData> {
    private val RESPONSE_NAMES = listOf("auth")

  override fun a(reader: f_2, customScalarAdapters: w_2): RefreshTokenMutation.RefreshTokenMutationData {
    var auth: RefreshTokenMutation.RefreshTokenMutationAuth? = null
    while (true) {
      // When "auth" is missing, the loop exits at once and auth is null.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> auth = d_2.b(d_2.c(RefreshAccessTokenFieldAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    return RefreshTokenMutation.RefreshTokenMutationData(
        auth = auth
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: RefreshTokenMutation.RefreshTokenMutationData) {
      writer.J("auth")
      d_2.b(d_2.c(RefreshAccessTokenFieldAdapter, false)).b(writer,
              customScalarAdapters, value.auth)
  }
}
