/*
 * Turns an allowance-balance fragment into an EmployeeAllowanceBalance in one stateless call.
 * Fields shared by every balance kind are read from the nested employeeBalanceInterfaceFragment,
 * and the allowance-specific ones come from the outer fragment. Nested values are handed to the
 * BalanceType, BalanceValue, Money, FundingInterval and BalanceChange parsers.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.EmployeeAllowanceBalanceFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.EmployeeAllowanceBalance

object EmployeeAllowanceBalanceParser {

    /**
     * Nullable sub-objects go through ?.let, so a missing value stays null and its parser is never
     * called; ids become strings the same way, with null kept as null. maxFundedAmount is handled
     * differently: its moneyFragment, possibly null, is passed straight to MoneyParser.parse, so
     * what a missing amount becomes depends on that parser. A missing fullMaxFundedAmount always
     * yields null. Dates and flags are copied unchanged.
     */
    fun parse(employeeAllowanceBalanceFragment: EmployeeAllowanceBalanceFragment): EmployeeAllowanceBalance =
        EmployeeAllowanceBalance(
            balanceId = employeeAllowanceBalanceFragment.employeeBalanceInterfaceFragment.balanceId?.toString(),
            benefitId = employeeAllowanceBalanceFragment.employeeBalanceInterfaceFragment.benefitId?.toString(),
            name = employeeAllowanceBalanceFragment.employeeBalanceInterfaceFragment.name,
            slug = employeeAllowanceBalanceFragment.employeeBalanceInterfaceFragment.slug,
            balanceType = employeeAllowanceBalanceFragment.employeeBalanceInterfaceFragment.balanceType?.let { BalanceTypeParser.parse(it) },
            includeTags = employeeAllowanceBalanceFragment.employeeBalanceInterfaceFragment.includeTags,
            excludeTags = employeeAllowanceBalanceFragment.employeeBalanceInterfaceFragment.excludeTags,
            balance = employeeAllowanceBalanceFragment.employeeBalanceInterfaceFragment.balance?.balanceValueFragment?.let { BalanceValueParser.parse(it) },
            companyParticipation = employeeAllowanceBalanceFragment.companyParticipation,
            maxFundedAmount = MoneyParser.parse(employeeAllowanceBalanceFragment.maxFundedAmount?.moneyFragment),
            fundingInterval = employeeAllowanceBalanceFragment.fundingInterval?.let { FundingIntervalParser.parse(it) },
            prorated = employeeAllowanceBalanceFragment.prorated,
            cumulative = employeeAllowanceBalanceFragment.cumulative,
            fullMaxFundedAmount = employeeAllowanceBalanceFragment.fullMaxFundedAmount?.moneyFragment?.let { MoneyParser.parse(it) },
            startDate = employeeAllowanceBalanceFragment.startDate,
            endDate = employeeAllowanceBalanceFragment.endDate,
            lastFundingDate = employeeAllowanceBalanceFragment.lastFundingDate,
            nextFundingDate = employeeAllowanceBalanceFragment.nextFundingDate,
            resetDate = employeeAllowanceBalanceFragment.resetDate,
            started = employeeAllowanceBalanceFragment.started,
            upcomingChanges = employeeAllowanceBalanceFragment.upcomingChanges?.balanceChangeFragment?.let { BalanceChangeParser.parse(it) }
        )
}
