package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.RefreshTokenMutation

object RefreshVariablesAdapter : b_2<RefreshTokenMutation> {
  /**
   * Always throws, because variables are write-only.
   */
  override fun a(reader: f_2, customScalarAdapters: w_2): RefreshTokenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes clientId, then refreshToken, both through the same d_2.a adapter.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2, value: RefreshTokenMutation) {
    writer.J("clientId")

    with(d_2.a) {
      b(writer, customScalarAdapters, value.clientId)
    }

    writer.J("refreshToken")
    d_2.a.b(writer, customScalarAdapters, value.refreshToken)
  }
}
