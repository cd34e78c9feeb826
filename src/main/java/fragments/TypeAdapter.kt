package fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

/**
 * Reads __typename, then reads the PremiumSubscriptionTypeFragment fields from that same object.
 */
object TypeAdapter : b_2<PremiumSubscriptionFragment.Type> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2): PremiumSubscriptionFragment.Type {
    var __typename: String? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment's fields are read from the same object again
    reader.F()
    val premiumSubscriptionTypeFragment =
        fragments.PremiumSubscriptionTypeFragmentAdapter.a(reader, customScalarAdapters)
    // __typename is checked only after the nested read, so a missing name throws
    // NullPointerException once the fragment has already been parsed.
    return PremiumSubscriptionFragment.Type(
      __typename = __typename!!,
      premiumSubscriptionTypeFragment = premiumSubscriptionTypeFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PremiumSubscriptionFragment.Type,
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // No key is written before this call, so the fragment's fields sit beside __typename in one
    // object.
    fragments.PremiumSubscriptionTypeFragmentAdapter.b(writer, customScalarAdapters,
        value.premiumSubscriptionTypeFragment)
  }
}
