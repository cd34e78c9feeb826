/*
 * Converts GraphQL transaction fragments into Transaction models, one field at a time. The public
 * parse and the private overload used by parseMyList build the same shape, but the private one
 * reads the transaction fields from the nested transactionFragment. parseSpecific handles a
 * charge's transaction and leaves its linked fields empty or null. Nested values go through
 * MoneyParser, ChargesParser, TransactionStatusParser, RefusalCodeParser, BenefitShortParser and
 * ExpenseParser. A null input or null field falls back to a default instead of throwing.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expense.adapters.ChargeFragment
import app.expense.adapters.TransactionFragment
import app.expense.adapters.TransactionWithExpenseFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.Transaction
import org.joda.time.DateTime

object TransactionParser {
    /**
     * If operation or a field is null, id and merchantName become empty strings, captured becomes
     * false and date becomes the time of parsing, so a missing date reads as now. refunds is
     * always left empty, while refundsIds keeps only the non-null ids. applicableBalances stays
     * null when it is absent, but drops null and non-String entries when present.
     */
    fun parse(operation: TransactionFragment?): Transaction {
        return Transaction(
            id = operation?.id?.toString() ?: "",
            merchantName = operation?.merchantName ?: "",
            date = operation?.date ?: DateTime.now(),
            amount = MoneyParser.parse(operation?.amount?.moneyFragment),
            companySplit = MoneyParser.parse(operation?.companySplit?.moneyFragment),
            userSplit = MoneyParser.parse(operation?.userSplit?.moneyFragment),
            refunds = emptyList(),
            refundsIds = operation?.refunds?.map { it?.id?.toString() }?.filterNotNull() ?: emptyList(),
            charges = ChargesParser.parseList(operation?.charges?.filterNotNull()?.map { it.chargeFragment }),
            status = TransactionStatusParser.parse(operation?.status),
            captured = operation?.captured ?: false,
            refusalCode = operation?.refusalCode?.let { RefusalCodeParser.parser(it) },
            benefitShort = operation?.benefit?.benefitShortFragment?.let { BenefitShortParser.parse(it) },
            expense = ExpenseParser.parse(operation?.expense?.expenseFragment),
            isPending = operation?.isPending,
            benefitId = operation?.benefitId?.toString(),
            balanceId = operation?.balanceId?.toString(),
            applicableBalances = operation?.applicableBalances?.filterNotNull()?.filterIsInstance<String>(),
        )
    }

    /**
     * A null list gives an empty list. Each element goes through the public parse overload, and
     * element order is kept.
     */
    fun parseList(transactions: List<TransactionFragment>?): List<Transaction> {
        return transactions?.map { parse(it) }?.toList() ?: emptyList()
    }

    /**
     * Works like parseList, but the element type makes overload resolution pick the private parse
     * for TransactionWithExpenseFragment.
     */
    fun parseMyList(transactions: List<TransactionWithExpenseFragment>?): List<Transaction> {
        return transactions?.map { parse(it) }?.toList() ?: emptyList()
    }

    /**
     * Mirrors the public parse field for field, except that expense is read from the wrapper's own
     * expense and not from transactionFragment. A null wrapper or a null transactionFragment gives
     * the same defaults as a null fragment.
     */
    private fun parse(operation: TransactionWithExpenseFragment?): Transaction {
        return Transaction(
            id = operation?.transactionFragment?.id?.toString() ?: "",
            merchantName = operation?.transactionFragment?.merchantName ?: "",
            date = operation?.transactionFragment?.date ?: DateTime.now(),
            amount = MoneyParser.parse(operation?.transactionFragment?.amount?.moneyFragment),
            companySplit = MoneyParser.parse(operation?.transactionFragment?.companySplit?.moneyFragment),
            userSplit = MoneyParser.parse(operation?.transactionFragment?.userSplit?.moneyFragment),
            refunds = emptyList(),
            refundsIds = operation?.transactionFragment?.refunds?.map { it?.id?.toString() }?.filterNotNull() ?: emptyList(),
            charges = ChargesParser.parseList(operation?.transactionFragment?.charges?.filterNotNull()?.map { it.chargeFragment }),
            status = TransactionStatusParser.parse(operation?.transactionFragment?.status),
            captured = operation?.transactionFragment?.captured ?: false,
            refusalCode = operation?.transactionFragment?.refusalCode?.let { RefusalCodeParser.parser(it) },
            benefitShort = operation?.transactionFragment?.benefit?.benefitShortFragment?.let { BenefitShortParser.parse(it) },
            expense = ExpenseParser.parse(operation?.expense?.expenseFragment),
            isPending = operation?.transactionFragment?.isPending,
            benefitId = operation?.transactionFragment?.benefitId?.toString(),
            balanceId = operation?.transactionFragment?.balanceId?.toString(),
            applicableBalances = operation?.transactionFragment?.applicableBalances?.filterNotNull()?.filterIsInstance<String>(),
        )
    }

    /**
     * Charges are always empty, and expense, benefitId, balanceId and applicableBalances are
     * always null here; isPending is read from the isPending field.
     */
    fun parseSpecific(transaction: ChargeFragment.OnTransaction?): Transaction {
        // refundsIds uses mapNotNull, which gives the same ids as the map-then-filterNotNull form
        // above. The other fields take the same defaults as parse.
        return Transaction(
            id = transaction?.id?.toString() ?: "",
            merchantName = transaction?.merchantName ?: "",
            date = transaction?.date ?: DateTime.now(),
            amount = MoneyParser.parse(transaction?.amount?.moneyFragment),
            companySplit = MoneyParser.parse(transaction?.companySplit?.moneyFragment),
            userSplit = MoneyParser.parse(transaction?.userSplit?.moneyFragment),
            refunds = emptyList(),
            refundsIds = transaction?.refunds?.mapNotNull { it?.id?.toString() } ?: emptyList(),
            charges = emptyList(),
            status = TransactionStatusParser.parse(transaction?.status),
            captured = transaction?.captured ?: false,
            refusalCode = transaction?.refusalCode?.let { RefusalCodeParser.parser(it) },
            benefitShort = transaction?.benefit?.benefitShortFragment?.let { BenefitShortParser.parse(it) },
            expense = null,
            isPending = transaction?.isPending,
            benefitId = null,
            balanceId = null,
            applicableBalances = null,
        )
    }
}
