package adapters

import app.schema.AdyenSepaInput2

object BankAccountInputAdapter : F3.b_2<AdyenSepaInput2> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): AdyenSepaInput2 {
    // Always throws, because this type is only ever written and never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: AdyenSepaInput2
  ) {
    // Each key is written just before its value, so keep each pair together.
    writer.J("iban")
    F3.d_2.a.b(writer, customScalarAdapters, `value`.iban)
    writer.J("ownerName")
    F3.d_2.a.b(writer, customScalarAdapters, `value`.ownerName)
  }
}
