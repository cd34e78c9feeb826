package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class PaymentMethodConfigType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * A plain L_2 name with no .b(...) list, unlike the balance holders.
     */
    public val paymentMethodConfigType: ObjectType =
        ObjectType.Builder("PaymentMethodConfig").build()
  }
}
