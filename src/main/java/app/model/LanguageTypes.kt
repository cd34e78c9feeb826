package app.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder. Read languageType through the class, not through an instance.
 */
abstract class LanguageTypes {
    companion object LanguageTypesCompanion {
        val languageType = ObjectType.Builder("Language").build()
    }
}
