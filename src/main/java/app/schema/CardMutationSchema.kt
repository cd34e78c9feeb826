package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class CardMutationSchema {
    companion object CardMutationSchemaCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        /**
         * Declares the "CardMutation" object type by name only, with no fields attached.
         */
        val schema = ObjectType.Builder("CardMutation").build()
    }
}
