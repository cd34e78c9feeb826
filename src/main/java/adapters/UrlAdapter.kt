package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.AdyenPublicKeyPurpose2

object UrlAdapter : b_2<AdyenPublicKeyPurpose2> {
  override fun a(reader: f_2, customScalarAdapters: w_2): AdyenPublicKeyPurpose2 {
    // A null from reader.p() throws NullPointerException at the !!, so safeValueOf never sees
    // null.
    return AdyenPublicKeyPurpose2.safeValueOf(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: AdyenPublicKeyPurpose2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: AdyenPublicKeyPurpose2,
  ) {
    writer.u(value.rawValue)
  }
}
