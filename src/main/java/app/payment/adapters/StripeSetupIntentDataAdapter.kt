package app.payment.adapters

import adyen.CreateStripeSetupIntentSecretMutation

public object StripeSetupIntentDataAdapter :
    F3.b_2<CreateStripeSetupIntentSecretMutation.PaymentMethodData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "createStripeSetupIntentSecret",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreateStripeSetupIntentSecretMutation.PaymentMethodData {
    var _createStripeSetupIntentSecret:
        CreateStripeSetupIntentSecretMutation.CreateStripeSetupIntentSecretResult? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        // Wraps with c(..., true), not d(..., false); a() and b() must keep the same pair.
        0 -> _createStripeSetupIntentSecret =
            F3.d_2.b(F3.d_2.c(StripeSetupIntentTypenameAdapter,
            true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "createStripeSetupIntentSecret" never appears, the result carries null rather than
    // failing.
    return CreateStripeSetupIntentSecretMutation.PaymentMethodData(
      createStripeSetupIntentSecret = _createStripeSetupIntentSecret
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreateStripeSetupIntentSecretMutation.PaymentMethodData,
  ) {
    writer.J("createStripeSetupIntentSecret")
    F3.d_2.b(F3.d_2.c(StripeSetupIntentTypenameAdapter, true)).b(writer,
        customScalarAdapters, value.createStripeSetupIntentSecret)
  }
}
