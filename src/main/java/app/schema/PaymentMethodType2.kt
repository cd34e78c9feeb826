package app.schema

import F3.F_2

public abstract class PaymentMethodType2 {
  public companion object {
    /**
     * The name "PaymentMethod" drops the class's Type2 ending, and it is built with F_2.
     */
    public val paymentMethodType: F_2 =
        F_2.a_2("PaymentMethod").a()
  }
}
