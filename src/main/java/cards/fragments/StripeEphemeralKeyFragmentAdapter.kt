package cards.fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object StripeEphemeralKeyFragmentAdapter : b_2<StripeEphemeralKeyFragment> {
  override fun a(reader: f_2, customScalarAdapters: w_2): StripeEphemeralKeyFragment {
    var ephemeralKey: String? = null

    // Only "ephemeralKey" is matched. If it is absent, the value stays null.
    while(true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> ephemeralKey =
        d_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }

    return StripeEphemeralKeyFragment(
    ephemeralKey = ephemeralKey
    )
  }

  /**
   * The name is always written, even when the key is null.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2, value: StripeEphemeralKeyFragment) {
    writer.J("ephemeralKey")
    d_2.i
        .b(writer, customScalarAdapters, value.ephemeralKey)
  }

  private val RESPONSE_NAMES = listOf(
    "ephemeralKey", 
  )

}
