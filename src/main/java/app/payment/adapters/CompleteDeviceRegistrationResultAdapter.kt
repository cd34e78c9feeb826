package app.payment.adapters

import adyen.CompleteDeviceRegistrationMutation

public object CompleteDeviceRegistrationResultAdapter :
    F3.b_2<CompleteDeviceRegistrationMutation.CompleteDeviceRegistrationPayload> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "success",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CompleteDeviceRegistrationMutation.CompleteDeviceRegistrationPayload {
    // Stays null when the response has no "success" field; the payload is then built with null
    // instead of failing.
    var _success: Boolean? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> _success = F3.d_2.l.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return CompleteDeviceRegistrationMutation.CompleteDeviceRegistrationPayload(
      success = _success
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CompleteDeviceRegistrationMutation.CompleteDeviceRegistrationPayload,
  ) {
    // The key written here must match RESPONSE_NAMES, or a() could not read this output back.
    writer.J("success")
    F3.d_2.l.b(writer, customScalarAdapters, value.success)
  }
}
