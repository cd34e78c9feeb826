package app.employee2

import cards.fragments.AdyenCardFragment
import cards.fragments.AdyenCardFragmentAdapter
import cards.fragments.StripeCardFragment
import cards.fragments.StripeCardFragmentAdapter
import F3.b_2
import F3.d_2
import F3.k_2
import F3.w_2
import J3.f_2
import J3.g_2

/**
 * Unlike the other adapters here, this one rewinds only when a card fragment applies.
 */
object CardVariantAdapter : b_2<EmployeeFragment.Card1> {
  private val typenameKeys = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2): EmployeeFragment.Card1 {
    var stripeCardFragment: StripeCardFragment? = null
    var adyenCardFragment: AdyenCardFragment? = null
    var typename: kotlin.String? = null
    while (true) {
      when(reader.E1(typenameKeys)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fails with a message before the type checks, which need a non-null typename.
    check(typename != null) {  "__typename was not found" }
    // Each fragment is read only when its type condition matches __typename
    if (k_2.a(k_2.c("StripeCard"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
      // Each matching fragment reads from the object's start, so when both match, both are parsed.
      reader.F()
      stripeCardFragment = StripeCardFragmentAdapter.a(reader, customScalarAdapters)
    }
    if (k_2.a(k_2.c("AdyenCard"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
      reader.F()
      adyenCardFragment = AdyenCardFragmentAdapter.a(reader, customScalarAdapters)
    }
    // When __typename meets neither condition, both fragments stay null.
    return EmployeeFragment.Card1(
      __typename = typename!!,
      stripeCardFragment = stripeCardFragment,
      adyenCardFragment = adyenCardFragment
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: EmployeeFragment.Card1) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Null fragments are skipped, so only __typename and the present fragments' fields get
    // written.
    if (value.stripeCardFragment != null) {
      StripeCardFragmentAdapter.b(writer, customScalarAdapters, value.stripeCardFragment)
    }
    if (value.adyenCardFragment != null) {
      AdyenCardFragmentAdapter.b(writer, customScalarAdapters, value.adyenCardFragment)
    }
  }
}
