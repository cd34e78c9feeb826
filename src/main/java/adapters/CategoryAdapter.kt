package adapters

import app.schema.ExpenseCategory2

object CategoryAdapter : F3.b_2<ExpenseCategory2> {
  /**
   * If p() returns null, !! throws NullPointerException.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      ExpenseCategory2 = ExpenseCategory2.safeValueOf(reader.p()!!)

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: ExpenseCategory2
  ) {
    // Writes the enum's rawValue, not its Kotlin name.
    writer.u(value.rawValue)
  }
}
