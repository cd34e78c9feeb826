package app.payment

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.PaymentMethodType3

/**
 * Reads and writes five flat keys. PaymentMethodSEPAFragmentAdapter also calls both methods to
 * embed these fields in its own object.
 */
object PaymentMethodFragmentAdapter : b_2<PaymentMethodFragment> {
  val RESPONSE_NAMES = listOf(
  "id",
  "paymentMethodType",
  "last4",
  "createdAt",
  "country")
  override fun a(reader: f_2, customScalarAdapters: w_2):
      PaymentMethodFragment {
    var id : Any? = null
    var paymentMethodType : PaymentMethodType3? = null
    var last4 : String? = null
    var createdAt : org.joda.time.DateTime? = null
    var country : String? = null
    loop@ while(true) {
      // Branch indices mirror RESPONSE_NAMES order. Any other index ends the loop, and fields not
      // yet read stay null.
      when (reader.E1(RESPONSE_NAMES)) {
      0 ->
      id = d_2.m.a(reader, customScalarAdapters)
      1 ->
      paymentMethodType =
      d_2.b(adapters.MerchantIdAdapter).a(reader, customScalarAdapters) as
      PaymentMethodType3?
      2 ->
      last4 = d_2.i.a(reader, customScalarAdapters)
      3 ->
      createdAt =
      d_2.b(customScalarAdapters.g(app.schema.DateTimeScalar.dateTimeScalar)).a(reader, customScalarAdapters) as
      org.joda.time.DateTime?
      4 ->
      country = d_2.i.a(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    return PaymentMethodFragment(id, paymentMethodType, last4, createdAt, country)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PaymentMethodFragment
  ) {
    // No enclosing object is opened here, so when the SEPA adapter calls this, these keys sit
    // beside bankCode and branchCode.
    writer.J("id")
    d_2.m.b(writer, customScalarAdapters, value.id)

    writer.J("paymentMethodType")
    d_2.b(adapters.MerchantIdAdapter).b(writer, customScalarAdapters,
        value.paymentMethodType)

    writer.J("last4")
    d_2.i.b(writer, customScalarAdapters, value.last4)

    writer.J("createdAt")
    d_2.b(customScalarAdapters.g(app.schema.DateTimeScalar.dateTimeScalar)).b(writer, customScalarAdapters, value.createdAt)

    writer.J("country")
    d_2.i.b(writer, customScalarAdapters, value.country)
  }
}
