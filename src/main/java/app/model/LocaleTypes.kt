package app.model

/**
 * Abstract holder. Read localeType through the class, not through an instance.
 */
abstract class LocaleTypes {
    companion object LocaleTypesCompanion {
        val localeType = F3.L_2.a_2("Locale").a()
    }
}
