package app.model

abstract class CreditCardType {
  companion object CreditCardTypeCompanion {
    /**
     * The name string matches the class name, minus Type.
     */
    val creditCard = F3.L_2.a_2("CreditCard").a()
  }
}
