package adapters

import app.schema.CardStatus2

object KeyValueAdapter : F3.b_2<CardStatus2> {
  /**
   * If p() returns null, !! throws NullPointerException.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CardStatus2 = CardStatus2.safeValueOf(reader.p()!!)

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CardStatus2
  ) {
    // Writes the enum's rawValue, not its Kotlin name.
    writer.u(value.rawValue)
  }
}
