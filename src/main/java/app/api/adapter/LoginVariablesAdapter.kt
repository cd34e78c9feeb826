package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adapters.LoginInputAdapter
import app.activation.LoginMutation

object LoginVariablesAdapter : b_2<LoginMutation> {
  override fun a(reader: f_2, customScalarAdapters: w_2): LoginMutation {
    // Always throws, because this adapter only serializes variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: LoginMutation) {
    // "input" is the only variable written.
    writer.J("input")
    d_2.c(LoginInputAdapter, false).b(writer, customScalarAdapters, value.input)
  }
}
