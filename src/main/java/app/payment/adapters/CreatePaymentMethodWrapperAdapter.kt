package app.payment.adapters

import adyen.CreatePaymentMethodSepaAdyenMutation

public object CreatePaymentMethodWrapperAdapter :
    F3.b_2<CreatePaymentMethodSepaAdyenMutation.AdyenCreatePaymentMethod> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "createPaymentMethod",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreatePaymentMethodSepaAdyenMutation.AdyenCreatePaymentMethod {
    var _createPaymentMethod: CreatePaymentMethodSepaAdyenMutation.CreatePaymentMethodResult? =
        null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        // Wraps with c(..., true), unlike the d(..., false) wrappers above; b() must use the same
        // pair.
        0 -> _createPaymentMethod =
            F3.d_2.b(F3.d_2.c(StripeTypenameAdapter,
            true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreatePaymentMethodSepaAdyenMutation.AdyenCreatePaymentMethod(
      createPaymentMethod = _createPaymentMethod
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreatePaymentMethodSepaAdyenMutation.AdyenCreatePaymentMethod,
  ) {
    writer.J("createPaymentMethod")
    // Same wrapper chain as a(), so written output reads back unchanged.
    F3.d_2.b(F3.d_2.c(StripeTypenameAdapter, true)).b(writer,
        customScalarAdapters, value.createPaymentMethod)
  }
}
