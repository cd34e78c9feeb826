package app.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder. Read transactionType through the class, not through an instance.
 */
abstract class TransactionTypes {
    companion object TransactionTypesCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        val transaction get() = transactionType
        val transactionType = ObjectType.Builder("Transaction").build()
    }
}
