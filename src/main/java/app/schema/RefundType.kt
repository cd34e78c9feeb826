package app.schema

/**
 * Abstract and memberless; the companion's type value is everything this class holds.
 */
abstract class RefundType {
    companion object {
      val type: F3.L_2 =
          F3.L_2.a_2("Refund")
              
          .a()
    }
}
