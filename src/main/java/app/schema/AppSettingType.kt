package app.schema

/**
 * Abstract with no members; only the companion's type value is defined here.
 */
abstract class AppSettingType {
    companion object {
      val type: F3.L_2 =
          F3.L_2.a_2("AppSetting")
              
          .a()
    }
}
