package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import employee.benefits.FenviLia

/**
 * Serves the query variables only. a always throws IllegalStateException. writeValue emits
 * employeeId then benefitId, both through the same d_2.g adapter.
 */
public object EmployeeBenefitInputAdapter : b_2<FenviLia> {
  public override fun a(reader: f_2, customScalarAdapters: w_2):
      FenviLia {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: FenviLia
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: g_2,
    customScalarAdapters: w_2,
    value: FenviLia
  ) {
    writer.J("employeeId")
    d_2.g.b(writer, customScalarAdapters, value.employeeId)
    writer.J("benefitId")
    d_2.g.b(writer, customScalarAdapters, value.benefitId)
  }
}
