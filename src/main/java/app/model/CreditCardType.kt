package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class CreditCardType {
  companion object CreditCardTypeCompanion {
    /**
     * The name string matches the class name, minus Type.
     */
    val creditCard = ObjectType.Builder("CreditCard").build()
  }
}
