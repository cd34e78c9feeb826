package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class CreditCardType {
  companion object CreditCardTypeCompanion {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val Companion = this
    /**
     * The name string matches the class name, minus Type.
     */
    val creditCard = ObjectType.Builder("CreditCard").build()
  }
}
