package app.model

/**
 * Abstract holder. Read languageType through the class, not through an instance.
 */
abstract class LanguageTypes {
    companion object LanguageTypesCompanion {
        val languageType = F3.L_2.a_2("Language").a()
    }
}
