package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TransactionListSchema {
    companion object TransactionListSchemaCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        /**
         * Declares "TransactionList" as an object type by name only, with no fields attached.
         */
        val schema = ObjectType.Builder("TransactionList").build()
    }
}
