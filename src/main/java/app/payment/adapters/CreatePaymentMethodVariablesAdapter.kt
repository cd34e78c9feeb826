package app.payment.adapters

import adapters.CardInputAdapter
import adapters.ClientInfoInputAdapter
import adyen.CreatePaymentMethodCardAdyenMutation

public object CreatePaymentMethodVariablesAdapter : F3.b_2<CreatePaymentMethodCardAdyenMutation> {
  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreatePaymentMethodCardAdyenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreatePaymentMethodCardAdyenMutation,
  ) {
    // Written only for the F3.O_2.c_2 case; any other value leaves the key out of the output
    // entirely.
    if (value.employeeId is F3.O_2.c_2) {
      writer.J("employeeId")
      F3.d_2.e(F3.d_2.m).d(writer, customScalarAdapters, value.employeeId)
    }
    // returnUrl is the only variable here written without a check.
    writer.J("returnUrl")
    F3.d_2.a.b(writer, customScalarAdapters, value.returnUrl)
    // cardAdyenInput and browserInfo follow the same rule as employeeId: the key is sent only for
    // the F3.O_2.c_2 case.
    if (value.cardAdyenInput is F3.O_2.c_2) {
      writer.J("cardAdyenInput")
      F3.d_2.e(F3.d_2.b(F3.d_2.d(CardInputAdapter, false)))
          .d(writer, customScalarAdapters, value.cardAdyenInput)
    }
    if (value.browserInfo is F3.O_2.c_2) {
      writer.J("browserInfo")
      F3.d_2.e(F3.d_2.b(F3.d_2.d(ClientInfoInputAdapter,
          false))).d(writer, customScalarAdapters, value.browserInfo)
    }
  }
}
