package app.schema

/**
 * The name AuthMutation is a plain string literal, so the compiler cannot check it.
 */
abstract class AuthMutationType {
    companion object {
      val type: F3.L_2 =
          F3.L_2.a_2("AuthMutation")
              
          .a()
    }
}
