/*
 * Holds a wallet balance: a typename, a nullable companyParticipation and the shared
 * balance-interface fragment.
 */
package app.employee.balance

data class EmployeeWalletBalanceFragment(
        val __typename: String,
        val companyParticipation: Float?,
        val employeeBalanceInterfaceFragment: EmployeeBalanceInterfaceFragment
) : com.apollographql.apollo3.api.Fragment.Data
