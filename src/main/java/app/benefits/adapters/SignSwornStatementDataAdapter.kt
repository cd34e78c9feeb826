package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import employee.benefits.SignSwornStatementMutation

internal object SignSwornStatementDataAdapter : b_2<SignSwornStatementMutation.SignSwornStatement> {
  private val RESPONSE_NAMES = listOf("success")

  override fun a(reader: f_2, customScalarAdapters: w_2): SignSwornStatementMutation.SignSwornStatement {
    // Stays null when "success" is absent, so a null result is distinct from an explicit false.
    var success: Boolean? = null

    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> success = d_2.l.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return SignSwornStatementMutation.SignSwornStatement(
        success = success
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: SignSwornStatementMutation.SignSwornStatement) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: g_2, customScalarAdapters: w_2, value: SignSwornStatementMutation.SignSwornStatement) {
    writer.J("success")
    // Written under the same "success" key that a reads, using the same d_2.l adapter, so the
    // value round-trips.
    d_2.l.b(writer, customScalarAdapters, value.success)
  }
}
