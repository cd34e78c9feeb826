/*
 * Builds the domain BalanceChange from a balance-change fragment.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.BalanceChangeFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.BalanceChange

object BalanceChangeParser {
    fun parse(balanceChangeFragment: BalanceChangeFragment): BalanceChange {
        // maxFundedAmount is always passed to MoneyParser, even when the fragment has no amount. A
        // missing funding interval stays null without calling FundingIntervalParser.
        return BalanceChange(
            startDate = balanceChangeFragment.startDate,
            maxFundedAmount = MoneyParser.parse(balanceChangeFragment.maxFundedAmount?.moneyFragment),
            fundingInterval = balanceChangeFragment.fundingInterval?.let { FundingIntervalParser.parse(it) },
            companyParticipation = balanceChangeFragment.companyParticipation,
        )
    }
}
