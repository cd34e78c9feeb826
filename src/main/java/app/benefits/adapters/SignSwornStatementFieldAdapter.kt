package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import employee.benefits.SignSwornStatementMutation

/**
 * Reads the "signSwornStatement" key into a Benefit. writeValue uses the same key and the same
 * chain around SignSwornStatementDataAdapter.
 */
internal object SignSwornStatementFieldAdapter : b_2<SignSwornStatementMutation.Benefit> {
  private val RESPONSE_NAMES = listOf("signSwornStatement")

  override fun a(reader: f_2, customScalarAdapters: w_2): SignSwornStatementMutation.Benefit {
    var signSwornStatement: SignSwornStatementMutation.SignSwornStatement? = null

    // Any result other than 0 ends the loop. A missing key leaves signSwornStatement null.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> signSwornStatement = d_2.b(d_2.d(SignSwornStatementDataAdapter, false, 1, null)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return SignSwornStatementMutation.Benefit(
        signSwornStatement = signSwornStatement
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: SignSwornStatementMutation.Benefit) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: g_2, customScalarAdapters: w_2, value: SignSwornStatementMutation.Benefit) {
    writer.J("signSwornStatement")
    d_2.b(d_2.d(SignSwornStatementDataAdapter, false, 1, null)).b(writer, customScalarAdapters, value.signSwornStatement)
  }
}
