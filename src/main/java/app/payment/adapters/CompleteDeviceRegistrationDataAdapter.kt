package app.payment.adapters

import adyen.CompleteDeviceRegistrationMutation

public object CompleteDeviceRegistrationDataAdapter :
    F3.b_2<CompleteDeviceRegistrationMutation.AdyenData> {
  /**
   * Field names the reader matches against; index 0 here is the only case the loop below handles.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "completeDeviceRegistration",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CompleteDeviceRegistrationMutation.AdyenData {
    var _completeDeviceRegistration:
        CompleteDeviceRegistrationMutation.CompleteDeviceRegistrationPayload? = null
    // Reads until the reader returns anything but 0; if "completeDeviceRegistration" never
    // appears, the result is built with a null payload.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> _completeDeviceRegistration =
            F3.d_2.b(F3.d_2.d(CompleteDeviceRegistrationResultAdapter,
            false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return CompleteDeviceRegistrationMutation.AdyenData(
      completeDeviceRegistration = _completeDeviceRegistration
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CompleteDeviceRegistrationMutation.AdyenData,
  ) {
    writer.J("completeDeviceRegistration")
    F3.d_2.b(F3.d_2.d(CompleteDeviceRegistrationResultAdapter,
        false)).b(writer, customScalarAdapters, value.completeDeviceRegistration)
  }
}
