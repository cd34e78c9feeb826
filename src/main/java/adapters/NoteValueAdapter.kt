package adapters

import app.schema.EmployeeBenefitStatus2

object NoteValueAdapter : F3.b_2<EmployeeBenefitStatus2> {
  /**
   * A null from p() fails here with NullPointerException through !!.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      EmployeeBenefitStatus2 = EmployeeBenefitStatus2.safeValueOf(reader.p()!!)

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: EmployeeBenefitStatus2
  ) {
    writer.u(value.rawValue)
  }
}
