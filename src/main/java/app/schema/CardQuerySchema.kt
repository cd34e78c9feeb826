package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class CardQuerySchema {
    companion object CardQuerySchemaCompanion {
        /**
         * Declares the "CardQuery" object type by name only, without fields or interfaces.
         */
        val schema = ObjectType.Builder("CardQuery").build()
    }
}
