package app.schema

abstract class EmployeeWalletBalance2 {
    companion object {
        /**
         * Name lacks the trailing 2; b receives a single-entry list before a.
         */
        val operation: F3.L_2 = F3.L_2.a_2("EmployeeWalletBalance").b(listOf(EmployeeBalanceInterfaceType.employeeBalanceInterfaceType)).a()
    }
}
