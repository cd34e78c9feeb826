package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ExternalBenefitSchema {
    companion object ExternalBenefitSchemaCompanion {
        /**
         * Declares the "TelraNia" object type by name only, with no fields or interfaces.
         */
        val schema = ObjectType.Builder("TelraNia").build()
    }
}
