package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.RequestPasswordResetMutation

object PasswordResetPayloadAdapter : b_2<RequestPasswordResetMutation.RequestPasswordResetMutationResult> {
  private val RESPONSE_NAMES = listOf("success")

  override fun a(reader: f_2, customScalarAdapters: w_2): RequestPasswordResetMutation.RequestPasswordResetMutationResult {
    // Stays null when "success" is absent; no default of false is applied.
    var success: Boolean? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> success = d_2.l.a(reader, customScalarAdapters)
        else -> break
      }
    }

    return RequestPasswordResetMutation.RequestPasswordResetMutationResult(
        success = success
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: RequestPasswordResetMutation.RequestPasswordResetMutationResult) {
    writer.J("success")
    // value.success may be null and is handed over unchanged.
    d_2.l.b(writer, customScalarAdapters, value.success)
  }
}
