package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expensepreset.ExpensePresetFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.ExpensePreset

object ExpensePresetParser {
  /**
   * Always returns a preset. A null fragment gives the id "null" (toString on null), an empty name
   * and description, zero months and no balances.
   */
  fun parse(expensePreset: ExpensePresetFragment?): ExpensePreset {
    return ExpensePreset(
      expensePreset?.id.toString(),
      expensePreset?.name ?: "",
      expensePreset?.description ?: "",
      MoneyParser.parse(expensePreset?.amount?.moneyFragment),
      ExpensePresetTypeParser.parse(expensePreset?.expenseType),
      MoneyParser.parse(expensePreset?.totalAmount?.moneyFragment),
      expensePreset?.nbMonths ?: 0,
      expensePreset?.subscriptionSource?.let {
        SubscriptionSourceParser.parse(it)
      },
      expensePreset?.applicableBalances?.map {
        it.toString()
      } ?: listOf(),
    )
  }
}
