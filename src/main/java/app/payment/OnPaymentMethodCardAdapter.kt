package app.payment

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object OnPaymentMethodCardAdapter : b_2<PaymentMethodsFragment.OnPaymentMethodCard> {
  val RESPONSE_NAMES = listOf(
  "__typename")
  override fun a(reader: f_2, customScalarAdapters: w_2):
      PaymentMethodsFragment.OnPaymentMethodCard {
  	var __typename : String? = null
  	loop@ while(true) {
  	  when (reader.E1(RESPONSE_NAMES)) {
      0 ->
        __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
  	  }
  	}

    // This is paired with the nested read that follows, so the card fragment is parsed from the
    // same reader after __typename.
    reader.F()
    val paymentMethodCardFragment = PaymentMethodCardFragmentAdapter.a(reader,
      customScalarAdapters)
    // `!!` throws NullPointerException if __typename never arrived.
    return PaymentMethodsFragment.OnPaymentMethodCard(
	    __typename!!,
      paymentMethodCardFragment = paymentMethodCardFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PaymentMethodsFragment.OnPaymentMethodCard
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

    // No nested key is written, so the card fragment's fields follow __typename in the same
    // object.
    PaymentMethodCardFragmentAdapter.b(writer, customScalarAdapters,
      value.paymentMethodCardFragment)
  }

}
