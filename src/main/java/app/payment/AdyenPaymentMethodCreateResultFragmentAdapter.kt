package app.payment

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object AdyenPaymentMethodCreateResultFragmentAdapter : b_2<AdyenPaymentMethodCreateResultFragment> {
  /**
   * A name's index here is its branch number in the loop below, so both must change together.
   */
  private val RESPONSE_NAMES = listOf(
    "resultCode",
    "action",
  )
  override fun a(reader: f_2, customScalarAdapters: w_2): AdyenPaymentMethodCreateResultFragment  {
    var resultCode: String? = null
    var action: Any? = null

    // Anything other than 0 or 1 ends the loop, and fields not seen stay null.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> 
          resultCode = d_2.i.a(reader, customScalarAdapters)
        1 -> 
          action = d_2.m.a(reader, customScalarAdapters)
        else -> break
      }
    }

    return AdyenPaymentMethodCreateResultFragment(
      resultCode = resultCode,
      action = action,
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: AdyenPaymentMethodCreateResultFragment,
  ) {
    writer.J("resultCode")
    d_2.i.b(writer, customScalarAdapters, value.resultCode)

    writer.J("action")
    d_2.m.b(writer, customScalarAdapters, value.action)
  }
}
