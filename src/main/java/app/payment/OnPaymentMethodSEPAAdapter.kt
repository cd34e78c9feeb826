package app.payment

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object OnPaymentMethodSEPAAdapter : b_2<PaymentMethodsFragment.OnPaymentMethodSEPA> {
  val RESPONSE_NAMES = listOf(
    "__typename")
  override fun a(reader: f_2, customScalarAdapters: w_2):
      PaymentMethodsFragment.OnPaymentMethodSEPA {
  	var __typename : String? = null
  	loop@ while(true) {
  	  when (reader.E1(RESPONSE_NAMES)) {
  	    0 ->
  	      __typename = d_2.a.a(reader, customScalarAdapters)
  	    else -> break@loop
  	  }
  	}

    // As in the card case, the SEPA fragment reads from this reader right after the __typename
    // loop.
    reader.F()
    val paymentMethodSEPAFragment =
      PaymentMethodSEPAFragmentAdapter.a(reader, customScalarAdapters)
    // `!!` throws NullPointerException when __typename is absent.
    return PaymentMethodsFragment.OnPaymentMethodSEPA(
	    __typename!!,
	    paymentMethodSEPAFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PaymentMethodsFragment.OnPaymentMethodSEPA
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

    PaymentMethodSEPAFragmentAdapter.b(writer, customScalarAdapters,
      value.paymentMethodSEPAFragment)
  }
}
