package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expense.adapters.ChargeFragment
import app.expense.adapters.TransactionFragment
import app.expense.adapters.TransactionWithExpenseFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.Transaction
import org.joda.time.DateTime

object TransactionParser {
    /**
     * A null fragment still yields a Transaction: empty id and merchant, zero-state money from
     * MoneyParser, and a date of "now", so two parses of a missing date differ.
     */
    fun parse(operation: TransactionFragment?): Transaction {
        return Transaction(
            id = operation?.id?.toString() ?: "",
            merchantId = operation?.merchantName ?: "",
            date = operation?.date ?: DateTime.now(),
            amount = MoneyParser.parse(operation?.amount?.moneyFragment),
            employeeAmount = MoneyParser.parse(operation?.companySplit?.moneyFragment),
            companyAmount = MoneyParser.parse(operation?.userSplit?.moneyFragment),
            invoicesIds = emptyList(),
            refundedTransactionsIds = operation?.refunds?.map { it?.id?.toString() }?.filterNotNull() ?: emptyList(),
            charges = ChargesParser.parseList(operation?.charges?.filterNotNull()?.map { it.chargeFragment }),
            transactionStatus = TransactionStatusParser.parse(operation?.status),
            hasBeenCaptured = operation?.captured ?: false,
            refusalCode = operation?.refusalCode?.let { RefusalCodeParser.parser(it) },
            benefit = operation?.benefit?.benefitShortFragment?.let { BenefitShortParser.parse(it) },
            expense = ExpenseParser.parse(operation?.expense?.expenseFragment),
            pending = operation?.isPending,
            benefitId = operation?.benefitId?.toString(),
            balanceId = operation?.balanceId?.toString(),
            applicableBalances = operation?.applicableBalances?.filterNotNull()?.filterIsInstance<String>(),
        )
    }

    /**
     * Resolves to the public parse(TransactionFragment) overload; a null list gives an empty list.
     */
    fun parseList(transactions: List<TransactionFragment>?): List<Transaction> {
        return transactions?.map { parse(it) }?.toList() ?: emptyList()
    }

    /**
     * Resolves to the private overload by element type; a null list gives an empty list.
     */
    fun parseMyList(transactions: List<TransactionWithExpenseFragment>?): List<Transaction> {
        return transactions?.map { parse(it) }?.toList() ?: emptyList()
    }

    /**
     * Same mapping as parse(TransactionFragment), read through transactionFragment, except that
     * expense comes from the wrapper's own expense field.
     */
    private fun parse(operation: TransactionWithExpenseFragment?): Transaction {
        return Transaction(
            id = operation?.transactionFragment?.id?.toString() ?: "",
            merchantId = operation?.transactionFragment?.merchantName ?: "",
            date = operation?.transactionFragment?.date ?: DateTime.now(),
            amount = MoneyParser.parse(operation?.transactionFragment?.amount?.moneyFragment),
            employeeAmount = MoneyParser.parse(operation?.transactionFragment?.companySplit?.moneyFragment),
            companyAmount = MoneyParser.parse(operation?.transactionFragment?.userSplit?.moneyFragment),
            invoicesIds = emptyList(),
            refundedTransactionsIds = operation?.transactionFragment?.refunds?.map { it?.id?.toString() }?.filterNotNull() ?: emptyList(),
            charges = ChargesParser.parseList(operation?.transactionFragment?.charges?.filterNotNull()?.map { it.chargeFragment }),
            transactionStatus = TransactionStatusParser.parse(operation?.transactionFragment?.status),
            hasBeenCaptured = operation?.transactionFragment?.captured ?: false,
            refusalCode = operation?.transactionFragment?.refusalCode?.let { RefusalCodeParser.parser(it) },
            benefit = operation?.transactionFragment?.benefit?.benefitShortFragment?.let { BenefitShortParser.parse(it) },
            expense = ExpenseParser.parse(operation?.expense?.expenseFragment),
            pending = operation?.transactionFragment?.isPending,
            benefitId = operation?.transactionFragment?.benefitId?.toString(),
            balanceId = operation?.transactionFragment?.balanceId?.toString(),
            applicableBalances = operation?.transactionFragment?.applicableBalances?.filterNotNull()?.filterIsInstance<String>(),
        )
    }

    /**
     * Charges are always empty, and expense, benefitId, balanceId and applicableBalances are
     * always null here; pending is read from the pending field.
     */
    fun parseSpecific(transaction: ChargeFragment.OnTransaction?): Transaction {
        return Transaction(
            id = transaction?.id?.toString() ?: "",
            merchantId = transaction?.merchantName ?: "",
            date = transaction?.date ?: DateTime.now(),
            amount = MoneyParser.parse(transaction?.amount?.moneyFragment),
            employeeAmount = MoneyParser.parse(transaction?.companySplit?.moneyFragment),
            companyAmount = MoneyParser.parse(transaction?.userSplit?.moneyFragment),
            invoicesIds = emptyList(),
            refundedTransactionsIds = transaction?.refunds?.mapNotNull { it?.id?.toString() } ?: emptyList(),
            charges = emptyList(),
            transactionStatus = TransactionStatusParser.parse(transaction?.status),
            hasBeenCaptured = transaction?.captured ?: false,
            refusalCode = transaction?.refusalCode?.let { RefusalCodeParser.parser(it) },
            benefit = transaction?.benefit?.benefitShortFragment?.let { BenefitShortParser.parse(it) },
            expense = null,
            pending = transaction?.pending,
            benefitId = null,
            balanceId = null,
            applicableBalances = null,
        )
    }
}
