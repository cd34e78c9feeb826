/*
 * Builds the Expense model from GraphQL expense data, handing nested money, status, category,
 * proof, benefit, payout, charge, preset and closed-by values to their own parsers.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expense.adapters.ChargeFragment
import app.expense.adapters.ExpenseFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.Expense

object ExpenseParser {
  /**
   * A null nested value is left null without calling its parser, except the two amounts, the
   * preset and closed-by, which are passed on even when null.
   */
  fun parse(exp: ExpenseFragment?): Expense {
    return Expense(
      exp?.id.toString(),
      exp?.name,
      exp?.spentAt,
      exp?.endDate,
      exp?.canceledAt,
      exp?.dateOfLastOperation,
      exp?.statusExpense?.let { ExpenseStatusParser.parse(it) },
      exp?.category?.let { ExpenseCategoryParser.parse(it) },
      exp?.isCancelable,
      exp?.isStoppable,
      exp?.benefitId.toString(),
      MoneyParser.parse(exp?.amount?.moneyFragment),
      MoneyParser.parse(exp?.operationAmount?.moneyFragment),
      exp?.companySplit?.moneyFragment?.let {
        MoneyParser.parse(it)
      },
      exp?.userSplit?.moneyFragment?.let {
        MoneyParser.parse(it)
      },
      exp?.reason,
      exp?.proofs?.filterNotNull()?.map {
        // Null entries are dropped, and a missing proofs list becomes an empty list instead of
        // null.
        ExpenseProofParser.parse(it)
      } ?: listOf(),
      exp?.subscriptionExternalId,
      exp?.benefit?.liteEmployeeBenefitFragment?.let { EmployeeBenefitParser.parse(it) },
      exp?.payouts?.map {
        // A missing payouts list stays null and its entries are not filtered, so PayoutParser may
        // receive a null fragment.
        PayoutParser.parse(it?.payoutFragment)
      },
      exp?.charges?.map {
        ChargesParser.parse(it)
      },
      exp?.daysLeftToSubmitProof,
      exp?.isOperationProof,
      ExpensePresetParser.parse(exp?.expensePreset?.expensePresetFragment),
      ExpenseClosedByEnumTypeParser.parse(exp?.closedBy),
      exp?.balanceId?.toString(),
    )
  }

  /**
   * Builds an Expense from a charge's expense part, filling only id, name, benefit id (an empty
   * string when absent) and the four amounts; proofs is an empty list and every other field is
   * null.
   */
  fun parseSpecific(onExpense: ChargeFragment.OnExpense): Expense {
    return Expense(
      onExpense.id.toString(),
      onExpense.name,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      onExpense.benefitId?.toString() ?: "",
      MoneyParser.parse(onExpense.amount?.moneyFragment),
      MoneyParser.parse(onExpense.operationAmount?.moneyFragment),
      onExpense.companySplit?.moneyFragment?.let {
        MoneyParser.parse(it)
      },
      onExpense.userSplit?.moneyFragment?.let {
        MoneyParser.parse(it)
      },
      null,
      listOf(),
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
    )
  }
}
