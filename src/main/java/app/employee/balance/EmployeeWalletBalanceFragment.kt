package app.employee.balance

/**
 * companyParticipation may be null, but employeeBalanceInterfaceFragment must always be present.
 */
data class EmployeeWalletBalanceFragment(
        val __typename: String,
        val companyParticipation: Float?,
        val employeeBalanceInterfaceFragment: EmployeeBalanceInterfaceFragment
) : F3.C_2.a_2
