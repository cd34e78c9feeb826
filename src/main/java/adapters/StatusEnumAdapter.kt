package adapters

import app.schema.CardBlockReason2

object StatusEnumAdapter : F3.b_2<CardBlockReason2> {
  /**
   * If p() returns null, !! throws NullPointerException.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CardBlockReason2 = CardBlockReason2.safeValueOf(reader.p()!!)

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CardBlockReason2
  ) {
    // Writes the enum's rawValue, not its Kotlin name.
    writer.u(value.rawValue)
  }
}
