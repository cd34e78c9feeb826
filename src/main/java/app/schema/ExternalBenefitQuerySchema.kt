package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ExternalBenefitQuerySchema {
    companion object ExternalBenefitQuerySchemaCompanion {
        /**
         * Declares "TelraNiaQuery" by name only; it carries no fields or interfaces here.
         */
        val schema = ObjectType.Builder("TelraNiaQuery").build()
    }
}
