package adapters

import app.schema.ExpenseClosedBy

object TagValueAdapter : F3.b_2<ExpenseClosedBy> {
  /**
   * If p() returns null, !! throws NullPointerException.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      ExpenseClosedBy = ExpenseClosedBy.safeValueOf(reader.p()!!)

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: ExpenseClosedBy
  ) {
    // Writes the enum's rawValue, not its Kotlin name.
    writer.u(value.rawValue)
  }
}
