package app.schema

abstract class EmployeeWalletOrder2 {
    companion object {
        /**
         * The name string omits the 2 suffix used by the class.
         */
        val operation: F3.L_2 = F3.L_2.a_2("EmployeeWalletOrder").a()
    }
}
