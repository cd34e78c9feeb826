package app.model

abstract class PhoneFormatType {
  companion object PhoneFormatTypeCompanion {
    /**
     * The name string is the class name without its Type suffix.
     */
    val phoneFormat = F3.L_2.a_2("PhoneFormat").a()
  }
}
