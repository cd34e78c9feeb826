package app.payment.adapters

import adyen.CreatePaymentMethodSepaAdyenMutation
import app.payment.AdyenPaymentMethodCreateResultFragmentAdapter

public object StripeTypenameAdapter :
    F3.b_2<CreatePaymentMethodSepaAdyenMutation.CreatePaymentMethodResult> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreatePaymentMethodSepaAdyenMutation.CreatePaymentMethodResult {
    var _typename: String? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        // This pass keeps only "__typename"; every other field is skipped until the rewind.
        0 -> _typename = F3.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter reads it whole
    reader.F()
    // Needs the rewind above; otherwise the fragment adapter would begin after fields already
    // consumed.
    val _adyenPaymentMethodCreateResultFragment =
        AdyenPaymentMethodCreateResultFragmentAdapter.instance.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException if the object carried no "__typename".
    return CreatePaymentMethodSepaAdyenMutation.CreatePaymentMethodResult(
      typename = _typename!!,
      adyenPaymentMethodCreateResultFragment = _adyenPaymentMethodCreateResultFragment
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreatePaymentMethodSepaAdyenMutation.CreatePaymentMethodResult,
  ) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    // The fragment fields are written into the same object after "__typename", with no key of
    // their own.
    AdyenPaymentMethodCreateResultFragmentAdapter.instance.write(writer, customScalarAdapters,
        value.adyenPaymentMethodCreateResultFragment)
  }
}
