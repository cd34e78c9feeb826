package app.payment.adapters

import adapters.MerchantIdAdapter
import adyen.CreateStripeSetupIntentSecretMutation

public object PaymentMethodVariablesAdapter : F3.b_2<CreateStripeSetupIntentSecretMutation> {
  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreateStripeSetupIntentSecretMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreateStripeSetupIntentSecretMutation,
  ) {
    // employeeId and paymentMethodType are always written; only iban depends on a check.
    writer.J("employeeId")
    F3.d_2.g.b(writer, customScalarAdapters, value.employeeId)
    writer.J("paymentMethodType")
    MerchantIdAdapter.write(writer, customScalarAdapters, value.paymentMethodType)
    // iban is sent only for the F3.O_2.c_2 case; any other value leaves the key out.
    if (value.iban is F3.O_2.c_2) {
      writer.J("iban")
      F3.d_2.e(F3.d_2.i).d(writer, customScalarAdapters, value.iban)
    }
  }
}
