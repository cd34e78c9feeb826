package app.payment.adapters

import adyen.CompleteDeviceRegistrationMutation

public object AdyenDataAdapter : F3.b_2<CompleteDeviceRegistrationMutation.MutationData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "Adyen",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CompleteDeviceRegistrationMutation.MutationData {
    // Stays null when the response has no "Adyen" field; no error is raised for a missing key.
    var _adyen: CompleteDeviceRegistrationMutation.AdyenData? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> _adyen = F3.d_2.b(F3.d_2.d(CompleteDeviceRegistrationDataAdapter,
            false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return CompleteDeviceRegistrationMutation.MutationData(
      adyen = _adyen
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CompleteDeviceRegistrationMutation.MutationData,
  ) {
    // Uses the same wrapping of CompleteDeviceRegistrationDataAdapter as a(), so written data
    // reads back the same way.
    writer.J("Adyen")
    F3.d_2.b(F3.d_2.d(CompleteDeviceRegistrationDataAdapter,
        false)).b(writer, customScalarAdapters, value.adyen)
  }
}
