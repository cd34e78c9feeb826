package app.payment

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.GraphQLMonthScalarType
import app.schema.PositiveIntType

object PaymentMethodCardFragmentAdapter : b_2<PaymentMethodCardFragment> {
  /**
   * The order must match branch numbers 0 to 3 in the read loop.
   */
  private val RESPONSE_NAMES = listOf(
    "__typename",
    "cardBrand",
    "expMonth",
    "expYear",
  )
  /**
   * Only these four names are matched; PaymentMethodFragmentAdapter reads the rest after the
   * rewind.
   */
  override fun a(reader: f_2, customScalarAdapters: w_2): PaymentMethodCardFragment  {
    var typename: String? = null
    var cardBrand: String? = null
    var expMonth: Int? = null
    var expYear: Int? = null

    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> 
          typename = d_2.a.a(reader, customScalarAdapters)
        1 -> 
          cardBrand = d_2.i.a(reader, customScalarAdapters)
        // The write side looks up the same two scalar keys, so a change on one side needs the same
        // change on the other.
        2 -> 
          expMonth = d_2.b(customScalarAdapters.g<Int>(GraphQLMonthScalarType.type)).a(reader, customScalarAdapters)
        3 -> 
          expYear = d_2.b(customScalarAdapters.g<Int>(PositiveIntType.type)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the payment method fragment is read from the same object.
    reader.F()
    val paymentMethodFragment = PaymentMethodFragmentAdapter.a(reader, customScalarAdapters)

    // checkNotNull throws IllegalStateException if no __typename was read.
    return PaymentMethodCardFragment(
      __typename = checkNotNull(typename),
      cardBrand = cardBrand,
      expMonth = expMonth,
      expYear = expYear,
      paymentMethodFragment = paymentMethodFragment,
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: PaymentMethodCardFragment,
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

    writer.J("cardBrand")
    d_2.i.b(writer, customScalarAdapters, value.cardBrand)

    writer.J("expMonth")
    d_2.b(customScalarAdapters.g<Int>(GraphQLMonthScalarType.type)).b(writer, customScalarAdapters, value.expMonth)

    writer.J("expYear")
    d_2.b(customScalarAdapters.g<Int>(PositiveIntType.type)).b(writer, customScalarAdapters, value.expYear)

    // The fragment is written without a key of its own, so its fields join this object.
    PaymentMethodFragmentAdapter.write(writer, customScalarAdapters, value.paymentMethodFragment)
  }
}
