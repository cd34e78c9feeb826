package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.EmployeePaymentMethod

object TokenAdapter : b_2<EmployeePaymentMethod> {
  override fun a(reader: f_2, customScalarAdapters: w_2): EmployeePaymentMethod {
    // If reader.p() returns null, the !! throws NullPointerException before safeValueOf is
    // reached.
    return EmployeePaymentMethod.safeValueOf(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: EmployeePaymentMethod) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: EmployeePaymentMethod,
  ) {
    writer.u(value.rawValue)
  }
}
