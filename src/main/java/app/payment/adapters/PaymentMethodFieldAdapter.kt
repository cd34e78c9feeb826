package app.payment.adapters

import adyen.CreateStripeSetupIntentSecretMutation

public object PaymentMethodFieldAdapter :
    F3.b_2<CreateStripeSetupIntentSecretMutation.MutationData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "paymentMethod",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreateStripeSetupIntentSecretMutation.MutationData {
    // Stays null when the response has no "paymentMethod" field; the mutation data is still built.
    var _paymentMethod: CreateStripeSetupIntentSecretMutation.PaymentMethodData? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> _paymentMethod = F3.d_2.b(F3.d_2.d(StripeSetupIntentDataAdapter,
            false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateStripeSetupIntentSecretMutation.MutationData(
      paymentMethod = _paymentMethod
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreateStripeSetupIntentSecretMutation.MutationData,
  ) {
    // The key must match RESPONSE_NAMES, and the wrapper chain must match a(), for output to read
    // back.
    writer.J("paymentMethod")
    F3.d_2.b(F3.d_2.d(StripeSetupIntentDataAdapter,
        false)).b(writer, customScalarAdapters, value.paymentMethod)
  }
}
