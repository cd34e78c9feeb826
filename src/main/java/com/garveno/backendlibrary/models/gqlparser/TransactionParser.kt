/*
 * Converts GraphQL transaction types into the library's Transaction model, one at a time or as
 * lists. The nullable-list overload drops null elements and passes the rest to the summary-list
 * overload, which calls the single-summary parse for each element.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.UserProfile.Transaction2 as GqlTransactionSummary
import app.graphql.userAccount.GqlTransactionListItem
import com.garveno.backendlibrary.models.Transaction

internal object TransactionParser {

    /**
     * A null list gives an empty list, never null. Element order is kept.
     */
    fun parseList(transactions: List<GqlTransactionListItem>?): List<Transaction> =
            transactions?.map { parse(it) }?.toList()
                    ?: emptyList()

    private fun parse(transactions: GqlTransactionListItem) =
            Transaction(
                id = 0,
                paymentSystem = null,
                price = RateParser.parse(null),
                createdAt = null
            )

    /**
     * A null transaction still gives a Transaction: the id falls back to 0, createdAt stays null,
     * and the payment-system and price parsers receive null. The price is read through its gqlRate
     * fragment.
     */
    public fun parse(transaction: GqlTransactionSummary?) =
            Transaction(
                id = transaction?.id ?: 0,
                paymentSystem = PaymentSystemParser.parse(transaction?.paymentSystem),
                price = RateParser.parse(transaction?.price?.gqlRate_fragment()),
                createdAt = transaction?.createdAt
            )

    fun parse(
            transactions: List<GqlTransactionSummary>?
    ): List<Transaction> =
            transactions?.map { parse(it) }?.toList()
                    ?: emptyList()

    /**
     * The user profile's transactions, whose elements may be null; null elements are dropped.
     */
    @JvmName("parseNullable")
    fun parse(
            transactions: List<GqlTransactionSummary?>?
    ): List<Transaction> = parse(transactions?.filterNotNull())
}
