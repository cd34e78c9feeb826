package app.employee2

import cards.fragments.AdyenCardFragment
import cards.fragments.AdyenCardFragmentAdapter
import cards.fragments.StripeCardFragment
import cards.fragments.StripeCardFragmentAdapter

/**
 * Reads and writes Card2. Neither, one or both card fragments may be filled, since each is checked
 * against __typename on its own.
 */
object PaymentMethodAdapter: F3.b_2<EmployeeFragment.Card2> {
    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): EmployeeFragment.Card2 {
      var __typename: String? = null
      while (true) {
        when (reader.E1(TYPENAME_FIELD)) {
          0 -> __typename = F3.d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException, before either fragment is
      // read.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each branch calls reader.F() right before its fragment adapter reads. Keep that pairing in
      // any branch added later.
      val stripeCardFragment = if (F3.k_2.a(F3.k_2.c("StripeCard"), customScalarAdapters.e().b(), __typename, customScalarAdapters.e(), null)) {
        reader.F()
        StripeCardFragmentAdapter.a(reader, customScalarAdapters)
      } else {
        null
      }

      val adyenCardFragment = if (F3.k_2.a(F3.k_2.c("AdyenCard"), customScalarAdapters.e().b(), __typename, customScalarAdapters.e(), null)) {
        reader.F()
        AdyenCardFragmentAdapter.a(reader, customScalarAdapters)
      } else {
        null
      }

      return EmployeeFragment.Card2(
        __typename = __typename,
        stripeCardFragment = stripeCardFragment,
        adyenCardFragment = adyenCardFragment
      )
    }

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value:
        EmployeeFragment.Card2
    ) {
      // No key is written for the fragments, so their fields go into the same object as
      // __typename. A null fragment writes nothing.
      writer.J("__typename")
      F3.d_2.a.b(writer, customScalarAdapters, value.__typename)
      var stripeCardFragment: StripeCardFragment? = value.stripeCardFragment
      if (stripeCardFragment != null) {
        StripeCardFragmentAdapter.b(writer, customScalarAdapters, stripeCardFragment)
      }

      val adyenCardFragment: AdyenCardFragment? = value.adyenCardFragment
      if (adyenCardFragment != null) {
        AdyenCardFragmentAdapter.b(writer, customScalarAdapters, adyenCardFragment)
      }

    }

    private val TYPENAME_FIELD: List<String> = listOf("__typename")
}
