package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class CardMutationSchema {
    companion object CardMutationSchemaCompanion {
        /**
         * Declares the "CardMutation" object type by name only, with no fields attached.
         */
        val schema = ObjectType.Builder("CardMutation").build()
    }
}
