package app.schema

/**
 * Abstract and memberless, so its companion's type value is all it provides.
 */
abstract class PerPlatformLinkType {
    companion object {
      val type: F3.L_2 =
          F3.L_2.a_2("PerPlatformLink")
              
          .a()
    }
}
