package app.payment.adapters

import adyen.CreatePaymentMethodCardAdyenMutation

public object AdyenCreatePaymentMethodAdapter :
    F3.b_2<CreatePaymentMethodCardAdyenMutation.MutationData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "Adyen",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreatePaymentMethodCardAdyenMutation.MutationData {
    // Stays null when the response lacks "Adyen"; the mutation data is still built.
    var _adyen: CreatePaymentMethodCardAdyenMutation.AdyenCreatePaymentMethod? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> _adyen = F3.d_2.b(F3.d_2.d(CreatePaymentMethodDataAdapter,
            false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreatePaymentMethodCardAdyenMutation.MutationData(
      adyen = _adyen
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreatePaymentMethodCardAdyenMutation.MutationData,
  ) {
    // Writes through the same wrapper chain a() reads with, so the two stay symmetric.
    writer.J("Adyen")
    F3.d_2.b(F3.d_2.d(CreatePaymentMethodDataAdapter,
        false)).b(writer, customScalarAdapters, value.adyen)
  }
}
