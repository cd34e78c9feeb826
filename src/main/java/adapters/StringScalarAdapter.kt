package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.ExpenseStatus2

object StringScalarAdapter : b_2<ExpenseStatus2> {
  override fun a(reader: f_2, customScalarAdapters: w_2): ExpenseStatus2 {
    // The !! throws NullPointerException when a null raw value comes back, so a status is never
    // treated as optional.
    return ExpenseStatus2.fromRawValue(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: ExpenseStatus2) {
    writer.u(value.rawValue)
  }
}
