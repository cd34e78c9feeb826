package fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import fragments.PremiumSubscriptionTypeFragment.Price

object PremiumSubscriptionTypeFragmentAdapter : b_2<PremiumSubscriptionTypeFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "price", "duration", "currency")

  override fun a(reader: f_2, customScalarAdapters: w_2): PremiumSubscriptionTypeFragment {
    var id: String? = null
    var price: Price? = null
    var duration: String? = null
    var currency: String? = null
    while (true) {
      // Cases follow the order of RESPONSE_NAMES, and any other result ends the loop. A repeated
      // key keeps its last value.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> id = d_2.i.a(reader, customScalarAdapters)
        1 -> price =
            d_2.c(fragments.PriceAdapter, true).a(reader, customScalarAdapters)
        2 -> duration = d_2.i.a(reader, customScalarAdapters)
        3 -> currency = d_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // price is the one required field. If it never arrived, !! throws NullPointerException, while
    // the other fields may stay null.
    return PremiumSubscriptionTypeFragment(
      id = id,
      price = price!!,
      duration = duration,
      currency = currency
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PremiumSubscriptionTypeFragment,
  ) {
    writer.J("id")
    d_2.i.b(writer, customScalarAdapters, value.id)
    writer.J("price")
    d_2.c(fragments.PriceAdapter, true).b(writer, customScalarAdapters, value.price)
    writer.J("duration")
    d_2.i.b(writer, customScalarAdapters, value.duration)
    writer.J("currency")
    d_2.i.b(writer, customScalarAdapters, value.currency)
  }
}
