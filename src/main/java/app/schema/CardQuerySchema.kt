package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class CardQuerySchema {
    companion object CardQuerySchemaCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        /**
         * Declares the "CardQuery" object type by name only, without fields or interfaces.
         */
        val schema = ObjectType.Builder("CardQuery").build()
    }
}
