package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import employee.benefits.SignSwornStatementMutation

/**
 * Serves the mutation variables only. a always throws IllegalStateException. writeValue emits id
 * then benefitId, both through d_2.g.
 */
public object SignSwornStatementInputAdapter : b_2<SignSwornStatementMutation> {
  public override fun a(reader: f_2, customScalarAdapters: w_2):
      SignSwornStatementMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: SignSwornStatementMutation
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: g_2,
    customScalarAdapters: w_2,
    value: SignSwornStatementMutation
  ) {
    writer.J("id")
    d_2.g.b(writer, customScalarAdapters, value.id)
    writer.J("benefitId")
    d_2.g.b(writer, customScalarAdapters, value.benefitId)
  }
}
