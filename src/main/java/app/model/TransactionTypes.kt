package app.model

/**
 * Abstract holder. Read transactionType through the class, not through an instance.
 */
abstract class TransactionTypes {
    companion object TransactionTypesCompanion {
        val transactionType = F3.L_2.a_2("Transaction").a()
    }
}
