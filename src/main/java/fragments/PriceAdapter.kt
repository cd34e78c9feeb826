package fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.money.MoneyAdapter
import fragments.PremiumSubscriptionTypeFragment.Price

/**
 * Reads __typename, then hands the same object to MoneyAdapter for the money part.
 */
object PriceAdapter : b_2<Price> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2): Price {
    var __typename: String? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment's fields are read from the same object again
    reader.F()
    val money = MoneyAdapter.a(reader, customScalarAdapters)
    // A missing __typename throws here, after MoneyAdapter has already consumed the object.
    return Price(
      __typename = __typename!!,
      money = money
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: Price,
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    MoneyAdapter.b(writer, customScalarAdapters, value.money)
  }
}
