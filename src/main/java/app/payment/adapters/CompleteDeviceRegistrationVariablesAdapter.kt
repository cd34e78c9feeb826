package app.payment.adapters

import adyen.CompleteDeviceRegistrationMutation

public object CompleteDeviceRegistrationVariablesAdapter :
    F3.b_2<CompleteDeviceRegistrationMutation> {
  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CompleteDeviceRegistrationMutation {
    // This adapter only writes variables; reading one back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CompleteDeviceRegistrationMutation,
  ) {
    // All three variables are always written, in this order, with no presence check.
    writer.J("employeeId")
    F3.d_2.g.b(writer, customScalarAdapters, value.employeeId)
    writer.J("cardId")
    F3.d_2.g.b(writer, customScalarAdapters, value.cardId)
    writer.J("scaSdkOutput")
    F3.d_2.a.b(writer, customScalarAdapters, value.scaSdkOutput)
  }
}
