package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TelraNiaSchema {
    companion object TelraNiaSchemaCompanion {
        /**
         * Declares the "TelraNia" object type by name only, with no fields or interfaces.
         */
        val schema = ObjectType.Builder("TelraNia").build()
    }
}
