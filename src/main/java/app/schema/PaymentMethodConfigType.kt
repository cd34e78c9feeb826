package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class PaymentMethodConfigType {
  public companion object {
    /**
     * A plain L_2 name with no .b(...) list, unlike the balance holders.
     */
    public val paymentMethodConfigType: ObjectType =
        ObjectType.Builder("PaymentMethodConfig").build()
  }
}
