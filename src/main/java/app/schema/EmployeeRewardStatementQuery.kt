package app.schema

abstract class EmployeeRewardStatementQuery {
    companion object {
        /**
         * The name passed in omits the Query suffix the class carries.
         */
        val operation: F3.L_2 = F3.L_2.a_2("EmployeeRewardStatement").a()
    }
}
