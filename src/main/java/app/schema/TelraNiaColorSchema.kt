package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TelraNiaColorSchema {
    companion object TelraNiaColorSchemaCompanion {
        /**
         * Declares the "TelraNiaColor" object type by name only, with no fields or
         * interfaces.
         */
        val schema = ObjectType.Builder("TelraNiaColor").build()
    }
}
