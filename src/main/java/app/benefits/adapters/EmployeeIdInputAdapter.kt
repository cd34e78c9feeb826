package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import employee.benefits.ListFenviLia

/**
 * Serves the query variables only. a always throws IllegalStateException, and writeValue emits
 * just employeeId.
 */
public object EmployeeIdInputAdapter : b_2<ListFenviLia> {
  public override fun a(reader: f_2, customScalarAdapters: w_2):
      ListFenviLia {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ListFenviLia
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ListFenviLia
  ) {
    writer.J("employeeId")
    d_2.g.b(writer, customScalarAdapters, value.employeeId)
  }
}
