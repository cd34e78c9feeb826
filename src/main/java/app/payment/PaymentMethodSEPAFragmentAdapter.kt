package app.payment

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object PaymentMethodSEPAFragmentAdapter : b_2<PaymentMethodSEPAFragment> {
  val RESPONSE_NAMES = listOf(
  "__typename",
  "bankCode",
  "branchCode")
  override fun a(reader: f_2, customScalarAdapters: w_2):
      PaymentMethodSEPAFragment {
    var __typename : String? = null
    var bankCode : String? = null
    var branchCode : String? = null
    loop@ while(true) {
      when (reader.E1(RESPONSE_NAMES)) {
      0 ->
      __typename = d_2.a.a(reader, customScalarAdapters)
      1 ->
      bankCode = d_2.i.a(reader, customScalarAdapters)
      2 ->
      branchCode = d_2.i.a(reader, customScalarAdapters)
      else -> break@loop
      }
    }

    // Keep this directly before the nested read, which parses the shared fields from this same
    // reader after the loop ends.
    reader.F()
    val paymentMethodFragment = PaymentMethodFragmentAdapter.a(reader, customScalarAdapters)
    // `__typename!!` throws NullPointerException when the key never arrived.
    return PaymentMethodSEPAFragment(
 	    __typename!!,
 	    bankCode,
 	    branchCode,
 	    paymentMethodFragment = paymentMethodFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PaymentMethodSEPAFragment
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

    writer.J("bankCode")
    d_2.i.b(writer, customScalarAdapters, value.bankCode)

    writer.J("branchCode")
    d_2.i.b(writer, customScalarAdapters, value.branchCode)

    // This writes the shared fields into the same object, giving flat output: __typename,
    // bankCode, branchCode, then id through country.
    PaymentMethodFragmentAdapter.b(writer, customScalarAdapters, value.paymentMethodFragment)
  }
}
