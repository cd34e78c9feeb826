package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TransactionSchema {
    companion object TransactionSchemaCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        /**
         * Declares "Transaction" as an object type by name only, with no fields.
         */
        val schema = ObjectType.Builder("Transaction").build()
    }
}
