package app.schema

import com.apollographql.apollo3.api.InterfaceType

public abstract class PaymentMethodType2 {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * The name "PaymentMethod" drops the class's Type2 ending, and it is built with F_2.
     */
    public val paymentMethodType: InterfaceType =
        InterfaceType.Builder("PaymentMethod").build()
  }
}
