package app.payment

import F3.b_2
import F3.d_2
import F3.k_2
import F3.w_2
import J3.f_2
import J3.g_2

object PaymentMethodsFragmentAdapter : b_2<PaymentMethodsFragment> {
  val RESPONSE_NAMES = listOf(
    "__typename")
  override fun a(reader: f_2, customScalarAdapters: w_2):
      PaymentMethodsFragment {
  	var __typename : String? = null
  	loop@ while(true) {
  	  when (reader.E1(RESPONSE_NAMES)) {
      0 ->
        __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
  	  }
  	}

    // A missing __typename fails here with IllegalStateException, before either type check. Both
    // checks take it as input.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    var onPaymentMethodCard: PaymentMethodsFragment.OnPaymentMethodCard? = null
    var onPaymentMethodSEPA: PaymentMethodsFragment.OnPaymentMethodSEPA? = null
    // These are separate ifs, not else-if, so both branches are read if both checks pass. Each
    // check calls reader.F() before its own nested read.
    if (k_2.a(k_2.c("PaymentMethodSEPA"), customScalarAdapters.e().b(),
        __typename, customScalarAdapters.e(), null)) {
      reader.F()
      onPaymentMethodSEPA = OnPaymentMethodSEPAAdapter.a(reader, customScalarAdapters)
    }
    if (k_2.a(k_2.c("PaymentMethodCard"), customScalarAdapters.e().b(),
        __typename, customScalarAdapters.e(), null)) {
      reader.F()
      onPaymentMethodCard = OnPaymentMethodCardAdapter.a(reader, customScalarAdapters)
    }

    return PaymentMethodsFragment(
	    __typename,
	    onPaymentMethodSEPA = onPaymentMethodSEPA,
	    onPaymentMethodCard = onPaymentMethodCard
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PaymentMethodsFragment
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

    // Null branches are skipped, so the output holds only the keys of branches that were read.
    if (value.onPaymentMethodSEPA != null) {
      OnPaymentMethodSEPAAdapter.b(writer, customScalarAdapters, value.onPaymentMethodSEPA)
    }
    if (value.onPaymentMethodCard != null) {
      OnPaymentMethodCardAdapter.b(writer, customScalarAdapters, value.onPaymentMethodCard)
    }
  }
}
