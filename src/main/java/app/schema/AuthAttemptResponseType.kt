package app.schema

/**
 * Abstract with no members; its companion's type value is the only thing defined.
 */
abstract class AuthAttemptResponseType {
    companion object {
      val type: F3.L_2 =
          F3.L_2.a_2("AuthAttemptResponse")
              
          .a()
    }
}
