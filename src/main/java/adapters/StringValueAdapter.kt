package adapters

import app.schema.BalanceTypeEnum

object StringValueAdapter : F3.b_2<BalanceTypeEnum> {
  /**
   * If p() returns null, !! throws NullPointerException.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      BalanceTypeEnum = BalanceTypeEnum.safeValueOf(reader.p()!!)

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: BalanceTypeEnum
  ) {
    // Writes the enum's rawValue, not its Kotlin name.
    writer.u(value.rawValue)
  }
}
