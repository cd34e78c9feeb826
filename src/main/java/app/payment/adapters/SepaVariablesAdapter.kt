package app.payment.adapters

import adapters.BankAccountInputAdapter
import adapters.ClientInfoInputAdapter
import adyen.CreatePaymentMethodSepaAdyenMutation

public object SepaVariablesAdapter : F3.b_2<CreatePaymentMethodSepaAdyenMutation> {
  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreatePaymentMethodSepaAdyenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreatePaymentMethodSepaAdyenMutation,
  ) {
    // Written only for the F3.O_2.c_2 case; any other value omits the key entirely.
    if (value.employeeId is F3.O_2.c_2) {
      writer.J("employeeId")
      F3.d_2.e(F3.d_2.m).d(writer, customScalarAdapters, value.employeeId)
    }
    // returnUrl is always written, with no presence check.
    writer.J("returnUrl")
    F3.d_2.a.b(writer, customScalarAdapters, value.returnUrl)
    // sepaAdyenInput and browserInfo use the same rule: the key is sent only for the F3.O_2.c_2
    // case.
    if (value.sepaAdyenInput is F3.O_2.c_2) {
      writer.J("sepaAdyenInput")
      F3.d_2.e(F3.d_2.b(F3.d_2.d(BankAccountInputAdapter, false)))
          .d(writer, customScalarAdapters, value.sepaAdyenInput)
    }
    if (value.browserInfo is F3.O_2.c_2) {
      writer.J("browserInfo")
      F3.d_2.e(F3.d_2.b(F3.d_2.d(ClientInfoInputAdapter,
          false))).d(writer, customScalarAdapters, value.browserInfo)
    }
  }
}
