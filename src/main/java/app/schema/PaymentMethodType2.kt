package app.schema

import com.apollographql.apollo3.api.InterfaceType

public abstract class PaymentMethodType2 {
  public companion object {
    /**
     * The name "PaymentMethod" drops the class's Type2 ending, and it is built with F_2.
     */
    public val paymentMethodType: InterfaceType =
        InterfaceType.Builder("PaymentMethod").build()
  }
}
