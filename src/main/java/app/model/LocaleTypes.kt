package app.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder. Read localeType through the class, not through an instance.
 */
abstract class LocaleTypes {
    companion object LocaleTypesCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        val type get() = localeType
        val localeType = ObjectType.Builder("Locale").build()
    }
}
