package fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.adapter.SlugAdapter
import app.model.SocialSupportPhoneNumberType2

object SocialSupportPhoneNumberAdapter : b_2<SocialSupportPhoneNumber> {
  private val RESPONSE_NAMES: List<String> = listOf("type", "phoneNumber")

  override fun a(reader: f_2, customScalarAdapters: w_2): SocialSupportPhoneNumber {
    var type: SocialSupportPhoneNumberType2? = null
    var phoneNumber: String? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        // type is read and written through SlugAdapter, so both directions must change together.
        0 -> type = SlugAdapter.a(reader, customScalarAdapters)
        1 -> phoneNumber = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent type or phoneNumber is still null here, so !! throws NullPointerException.
    return SocialSupportPhoneNumber(
      type = type!!,
      phoneNumber = phoneNumber!!
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: SocialSupportPhoneNumber,
  ) {
    writer.J("type")
    SlugAdapter.b(writer, customScalarAdapters, value.type)
    writer.J("phoneNumber")
    d_2.a.b(writer, customScalarAdapters, value.phoneNumber)
  }
}
