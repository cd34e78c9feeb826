package app.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder. Read languageType through the class, not through an instance.
 */
abstract class LanguageTypes {
    companion object LanguageTypesCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        val language get() = languageType
        val languageType = ObjectType.Builder("Language").build()
    }
}
