package app.model

abstract class RateType {
  companion object RateTypeCompanion {
    /**
     * Passes the class name with the Type suffix removed.
     */
    val rate = F3.L_2.a_2("Rate").a()
  }
}
