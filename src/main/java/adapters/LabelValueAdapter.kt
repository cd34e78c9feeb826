package adapters

import app.schema.DisplayableResource2

object LabelValueAdapter : F3.b_2<DisplayableResource2> {
  /**
   * A null from p() fails here with NullPointerException through !!.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      DisplayableResource2 = DisplayableResource2.safeValueOf(reader.p()!!)

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: DisplayableResource2
  ) {
    writer.u(value.rawValue)
  }
}
