package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.RequestPasswordResetMutation

/**
 * Top-level data for the password reset mutation, nesting RequestPasswordResetFieldAdapter under
 * "auth".
 */
object PasswordResetAuthFieldAdapter : b_2<RequestPasswordResetMutation.RequestPasswordResetMutationData> {
    private val RESPONSE_NAMES = listOf("auth")

  override fun a(reader: f_2, customScalarAdapters: w_2): RequestPasswordResetMutation.RequestPasswordResetMutationData {
    var auth: RequestPasswordResetMutation.RequestPasswordResetMutationAuth? = null
    while (true) {
      // A response without "auth" yields auth = null, not an error.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> auth = d_2.b(d_2.c(RequestPasswordResetFieldAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    return RequestPasswordResetMutation.RequestPasswordResetMutationData(
        auth = auth
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: RequestPasswordResetMutation.RequestPasswordResetMutationData) {
      writer.J("auth")
      d_2.b(d_2.c(RequestPasswordResetFieldAdapter, false)).b(writer,
              customScalarAdapters, value.auth)
  }
}
