package app.payment.adapters

import adyen.CreatePaymentMethodCardAdyenMutation

public object CreatePaymentMethodDataAdapter :
    F3.b_2<CreatePaymentMethodCardAdyenMutation.AdyenCreatePaymentMethod> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "createPaymentMethod",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreatePaymentMethodCardAdyenMutation.AdyenCreatePaymentMethod {
    var _createPaymentMethod: CreatePaymentMethodCardAdyenMutation.CreatePaymentMethodResult? =
        null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        // Wraps with c(..., true) where the outer adapters use d(..., false); a() and b() must use
        // the same pair or reads and writes stop matching.
        0 -> _createPaymentMethod =
            F3.d_2.b(F3.d_2.c(CreatePaymentMethodTypenameAdapter,
            true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreatePaymentMethodCardAdyenMutation.AdyenCreatePaymentMethod(
      createPaymentMethod = _createPaymentMethod
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreatePaymentMethodCardAdyenMutation.AdyenCreatePaymentMethod,
  ) {
    writer.J("createPaymentMethod")
    F3.d_2.b(F3.d_2.c(CreatePaymentMethodTypenameAdapter, true)).b(writer,
        customScalarAdapters, value.createPaymentMethod)
  }
}
