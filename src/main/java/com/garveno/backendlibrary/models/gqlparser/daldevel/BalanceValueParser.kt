/*
 * Builds the domain BalanceValue from a balance-value fragment, converting each money field
 * through MoneyParser and the funding interval through FundingIntervalParser.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.BalanceValueFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.BalanceValue

object BalanceValueParser {

    fun parse(balanceValueFragment: BalanceValueFragment): BalanceValue {
        // amount is handed to MoneyParser even when it is missing. spent, limit, ruleLimitedAmount
        // and minimumEmployee call MoneyParser only when present, so each of those stays null if
        // absent. The currency becomes the name of its enum constant.
        return BalanceValue(
            amount = MoneyParser.parse(balanceValueFragment.amount?.moneyFragment),
            currency = balanceValueFragment.currency?.name,
            fundingInterval = balanceValueFragment.fundingInterval?.let {
                FundingIntervalParser.parse(it)
            },
            spent = balanceValueFragment.spent?.moneyFragment?.let { MoneyParser.parse(it) },
            limit = balanceValueFragment.limit?.moneyFragment?.let { MoneyParser.parse(it) },
            ruleLimitedAmount = balanceValueFragment.ruleLimitedAmount?.moneyFragment?.let { MoneyParser.parse(it) },
            minimumEmployee = balanceValueFragment.minimumEmployee?.moneyFragment?.let { MoneyParser.parse(it) },
        )
    }
}
