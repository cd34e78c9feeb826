/*
 * Picks the concrete balance model for each polymorphic balance entry of a benefit.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.EmployeeBenefitFragment
import com.garveno.backendlibrary.models.daldevel.EmployeeBalanceInterface

object EmployeeBalanceInterfaceParser {

    /**
     * Tries wallet, then allowance, then limit: the first fragment present is parsed, and if none
     * is present the result is null.
     */
    fun parse(employeeBenefitFragment: EmployeeBenefitFragment.Balance): EmployeeBalanceInterface? =
        employeeBenefitFragment.walletBalanceFragment?.let { EmployeeWalletBalanceParser.parse(it) }
            ?: employeeBenefitFragment.allowanceBalanceFragment?.let { EmployeeAllowanceBalanceParser.parse(it) }
            ?: employeeBenefitFragment.limitBalanceFragment?.let { EmployeeLimitBalanceParser.parse(it) }

    /**
     * A null list gives an empty list, and entries that parse to null are dropped.
     */
    fun parseList(list: List<EmployeeBenefitFragment.Balance>?): List<EmployeeBalanceInterface> =
        list?.filterNotNull()?.mapNotNull { parse(it) }?.toList() ?: emptyList()
}
