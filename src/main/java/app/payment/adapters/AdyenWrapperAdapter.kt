package app.payment.adapters

import adyen.CreatePaymentMethodSepaAdyenMutation

public object AdyenWrapperAdapter : F3.b_2<CreatePaymentMethodSepaAdyenMutation.MutationData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "Adyen",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreatePaymentMethodSepaAdyenMutation.MutationData {
    // Stays null when the response has no "Adyen" field; no error for a missing key.
    var _adyen: CreatePaymentMethodSepaAdyenMutation.AdyenCreatePaymentMethod? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> _adyen = F3.d_2.b(F3.d_2.d(CreatePaymentMethodWrapperAdapter,
            false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreatePaymentMethodSepaAdyenMutation.MutationData(
      adyen = _adyen
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreatePaymentMethodSepaAdyenMutation.MutationData,
  ) {
    // Key and wrapper chain mirror a(); changing one side alone breaks the round trip.
    writer.J("Adyen")
    F3.d_2.b(F3.d_2.d(CreatePaymentMethodWrapperAdapter,
        false)).b(writer, customScalarAdapters, value.adyen)
  }
}
