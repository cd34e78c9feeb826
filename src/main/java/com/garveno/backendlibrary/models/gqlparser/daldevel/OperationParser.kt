/*
 * Turns GraphQL operation unions, which resolve to a transaction, refund or expense, into the
 * library Operation type by handing each case to TransactionParser, RefundParser or ExpenseParser.
 * The single-item parse calls each parser's parseSpecific on the charge fragment's inline types,
 * while both list methods call parse on the nested fragments.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expense.adapters.ChargeFragment

import app.graphql.queries.GetTransactionForUserAndBenefitQuery
import app.graphql.queries.GetTransactionForUserQuery

import com.garveno.backendlibrary.models.daldevel.Operation

object OperationParser {
	fun parse(operation: ChargeFragment.Operation2?): Operation? {
		val transaction = operation?.onTransaction
		val refund = operation?.onRefund
		val expense = operation?.onExpense

		// Checks run in the order transaction, refund, expense, and the first match wins; a null
		// operation, or one matching none of these, gives null.
		val opt = when {
			transaction != null -> {
				TransactionParser.parseSpecific(transaction)
				}
			refund != null -> RefundParser.parseSpecific(refund)
			expense != null -> ExpenseParser.parseSpecific(expense)
			else -> {
				null
			}
		}
		return opt
	}
	/**
	 * mapNotNull drops null elements and elements of no known kind, and a null list gives an empty
	 * list; parseList below repeats this logic for the other query type.
	 */
	fun parseBenefitTypeList(list: List<GetTransactionForUserAndBenefitQuery.Operation2?>?): List<Operation> = list?.mapNotNull {
		val transaction = it?.onTransaction
		val refund = it?.onRefund
		val expense = it?.onExpense

		val opt = when {
			transaction != null -> TransactionParser.parse(transaction.transactionFragment)
			refund != null -> RefundParser.parse(refund.refundFragment)
			expense != null -> ExpenseParser.parse(expense.expenseFragment)
			else -> null
		}
		opt
	}?.toList() ?: emptyList()

	fun parseList(list: List<GetTransactionForUserQuery.Operation2?>?): List<Operation> = list?.mapNotNull {
		val transaction = it?.onTransaction
		val refund = it?.onRefund
		val expense = it?.onExpense

		val opt = when {
			transaction != null -> TransactionParser.parse(transaction.transactionFragment)
			refund != null -> RefundParser.parse(refund.refundFragment)
			expense != null -> ExpenseParser.parse(expense.expenseFragment)
			else -> null
		}
		opt
	}?.toList() ?: emptyList()
}
