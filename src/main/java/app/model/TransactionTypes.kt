package app.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder. Read transactionType through the class, not through an instance.
 */
abstract class TransactionTypes {
    companion object TransactionTypesCompanion {
        val transactionType = ObjectType.Builder("Transaction").build()
    }
}
