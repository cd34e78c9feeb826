package cards.fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object StripeCardFragmentAdapter : b_2<StripeCardFragment> {
  override fun a(reader: f_2, customScalarAdapters: w_2): StripeCardFragment {
    var __typename: String? = null
    var stripeId: String? = null

    while(true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename =
        d_2.a.a(reader, customScalarAdapters)
        1 -> stripeId =
        d_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the card fragment is read from the same object
    reader.F()
    val cardFragment =CardFragmentAdapter.fromJson(reader, customScalarAdapters)

    // __typename is required, and the !! throws NullPointerException if the input lacks it.
    // stripeId may stay null.
    return StripeCardFragment(
    __typename = __typename!!,
    stripeId = stripeId,
    cardFragment = cardFragment
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: StripeCardFragment) {
    writer.J("__typename")
    d_2.a
        .b(writer, customScalarAdapters, value.__typename)
    writer.J("stripeId")
    d_2.i
        .b(writer, customScalarAdapters, value.stripeId)
    // Card fields are written flat into the same object, matching how a() reads them after the
    // rewind.
    CardFragmentAdapter.writeValue(writer, customScalarAdapters, value.cardFragment)
  }

  private val RESPONSE_NAMES = listOf(
    "__typename",
    "stripeId", 
  )

}
