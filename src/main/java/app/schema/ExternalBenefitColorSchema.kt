package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ExternalBenefitColorSchema {
    companion object ExternalBenefitColorSchemaCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val companion = this
        /**
         * Declares the "TelraNiaColor" object type by name only, with no fields or
         * interfaces.
         */
        val schema = ObjectType.Builder("TelraNiaColor").build()
    }
}
