package app.payment.adapters

import adyen.CreatePaymentMethodCardAdyenMutation
import app.payment.AdyenPaymentMethodCreateResultFragmentAdapter

public object CreatePaymentMethodTypenameAdapter :
    F3.b_2<CreatePaymentMethodCardAdyenMutation.CreatePaymentMethodResult> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreatePaymentMethodCardAdyenMutation.CreatePaymentMethodResult {
    var _typename: String? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        // The first pass only picks up "__typename" and skips every other field of the object.
        0 -> _typename = F3.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter reads it whole
    reader.F()
    // Depends on the rewind above; without it the fragment adapter would start after the fields
    // already consumed.
    val _adyenPaymentMethodCreateResultFragment =
        AdyenPaymentMethodCreateResultFragmentAdapter.instance.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException when the object had no "__typename" field.
    return CreatePaymentMethodCardAdyenMutation.CreatePaymentMethodResult(
      typename = _typename!!,
      adyenPaymentMethodCreateResultFragment = _adyenPaymentMethodCreateResultFragment
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreatePaymentMethodCardAdyenMutation.CreatePaymentMethodResult,
  ) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    // The fragment fields go into the same object right after "__typename", with no key of their
    // own, matching how a() reads both from one object.
    AdyenPaymentMethodCreateResultFragmentAdapter.instance.write(writer, customScalarAdapters,
        value.adyenPaymentMethodCreateResultFragment)
  }
}
