package app.schema

abstract class PositiveIntType {
    companion object {
      /**
       * Pairs PositiveInt with kotlin.Int; this class itself never checks that values are
       * positive.
       */
      val type: F3.x_2 =
          F3.x_2("PositiveInt","kotlin.Int")
    }
}
