package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TransactionListSchema {
    companion object TransactionListSchemaCompanion {
        /**
         * Declares "TransactionList" as an object type by name only, with no fields attached.
         */
        val schema = ObjectType.Builder("TransactionList").build()
    }
}
