package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.RequestPasswordResetMutation

object PasswordResetVariablesAdapter : b_2<RequestPasswordResetMutation> {
  override fun a(reader: f_2, customScalarAdapters: w_2): RequestPasswordResetMutation {
    // Always throws, since only b is used for variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: RequestPasswordResetMutation) {
    // "email" is the sole variable.
    writer.J("email")
    d_2.a.b(writer, customScalarAdapters, value.email)
  }
}
