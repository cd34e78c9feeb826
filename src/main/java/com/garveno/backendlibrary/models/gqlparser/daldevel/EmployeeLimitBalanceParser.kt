/*
 * Builds an EmployeeLimitBalance from a GraphQL fragment that embeds a shared balance-interface
 * fragment. The first eight constructor arguments come from that interface, and the rest come from
 * limit-specific fields such as funded amounts, funding interval, dates and upcoming changes. Each
 * nested object goes to its own parser only when present, so missing values stay null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.EmployeeLimitBalanceFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.EmployeeLimitBalance

object EmployeeLimitBalanceParser {

    fun parse(employeeAllowanceBalanceFragment: EmployeeLimitBalanceFragment): EmployeeLimitBalance {
        // The common balance fields sit on the embedded interface fragment, which is read once
        // here. EmployeeWalletBalanceParser reads the same eight fields in the same order.
        val employeeBalanceInterfaceFragment = employeeAllowanceBalanceFragment.employeeBalanceInterfaceFragment
        // Arguments are positional and must follow the EmployeeLimitBalance constructor order. The
        // max funded amount's money fragment goes to MoneyParser even when null, unlike the full
        // max funded amount, which is parsed only when present. What a missing max amount becomes
        // therefore depends on MoneyParser.
        return EmployeeLimitBalance(
            employeeBalanceInterfaceFragment.balanceId?.toString(),
            employeeBalanceInterfaceFragment.benefitId?.toString(),
            employeeBalanceInterfaceFragment.name,
            employeeBalanceInterfaceFragment.slug,
            employeeBalanceInterfaceFragment.balanceType?.let { BalanceTypeParser.parse(it) },
            employeeBalanceInterfaceFragment.includeTags,
            employeeBalanceInterfaceFragment.excludeTags,
            employeeBalanceInterfaceFragment.balance?.balanceValueFragment?.let {
                BalanceValueParser.parse(it)
            },
            MoneyParser.parse(employeeAllowanceBalanceFragment.maxFundedAmount?.moneyFragment),
            employeeAllowanceBalanceFragment.fundingInterval?.let { FundingIntervalParser.parse(it) },
            employeeAllowanceBalanceFragment.prorated,
            employeeAllowanceBalanceFragment.fullMaxFundedAmount?.moneyFragment?.let { MoneyParser.parse(it) },
            employeeAllowanceBalanceFragment.startDate,
            employeeAllowanceBalanceFragment.endDate,
            employeeAllowanceBalanceFragment.lastFundingDate,
            employeeAllowanceBalanceFragment.nextFundingDate,
            employeeAllowanceBalanceFragment.resetDate,
            employeeAllowanceBalanceFragment.started,
            employeeAllowanceBalanceFragment.upcomingChanges?.balanceChangeFragment?.let { BalanceChangeParser.parse(it) }
        )
    }
}
