package app.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder. Read localeType through the class, not through an instance.
 */
abstract class LocaleTypes {
    companion object LocaleTypesCompanion {
        val localeType = ObjectType.Builder("Locale").build()
    }
}
