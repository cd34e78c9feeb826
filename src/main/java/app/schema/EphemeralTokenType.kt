package app.schema

/**
 * Abstract with no members; the companion's type value is its only content.
 */
abstract class EphemeralTokenType {
    companion object {
      val type: F3.L_2 =
          F3.L_2.a_2("EphemeralToken")
              
          .a()
    }
}
