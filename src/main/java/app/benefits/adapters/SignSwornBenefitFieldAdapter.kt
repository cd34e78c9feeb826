package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import employee.benefits.SignSwornStatementMutation

/**
 * Reads and writes SignSwornStatementMutation data under the key "Benefit", nesting
 * SignSwornStatementFieldAdapter with an identical chain in a and writeValue.
 */
public object SignSwornBenefitFieldAdapter : b_2<SignSwornStatementMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("Benefit")

  public override fun a(reader: f_2, customScalarAdapters: w_2):
      SignSwornStatementMutation.Data {
    var benefit: SignSwornStatementMutation.Benefit? = null

    // The loop exits on any result other than 0. If "Benefit" never matches, benefit is null in
    // the returned Data.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> benefit = d_2.b(d_2.d(SignSwornStatementFieldAdapter, false, 1, null)).a(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return SignSwornStatementMutation.Data(
    benefit = benefit
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: SignSwornStatementMutation.Data
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: g_2,
    customScalarAdapters: w_2,
    value: SignSwornStatementMutation.Data
  ) {
    writer.J("Benefit")
    d_2.b(d_2.d(SignSwornStatementFieldAdapter, false, 1, null)).b(writer, customScalarAdapters,
        value.benefit)
  }
}
