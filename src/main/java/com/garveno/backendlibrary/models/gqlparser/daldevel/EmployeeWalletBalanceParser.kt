/*
 * Builds an EmployeeWalletBalance from a fragment that embeds the shared balance-interface
 * fragment. It reads the same eight common fields as EmployeeLimitBalanceParser and adds only the
 * company participation value.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.EmployeeWalletBalanceFragment
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletBalance

object EmployeeWalletBalanceParser {
    fun parse(employeeWalletBalanceFragment: EmployeeWalletBalanceFragment): EmployeeWalletBalance {
        val employeeBalanceInterfaceFragment = employeeWalletBalanceFragment.employeeBalanceInterfaceFragment
        // Arguments are positional and must follow the EmployeeWalletBalance constructor order.
        // Swapping two neighbouring values of the same type would compile but put the data in the
        // wrong fields.
        return EmployeeWalletBalance(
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
            employeeWalletBalanceFragment.companyParticipation
        )
    }
}
