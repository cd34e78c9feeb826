package app.schema

import F3.L_2

public abstract class PaymentMethodConfigType {
  public companion object {
    /**
     * A plain L_2 name with no .b(...) list, unlike the balance holders.
     */
    public val paymentMethodConfigType: L_2 =
        L_2.a_2("PaymentMethodConfig").a()
  }
}
