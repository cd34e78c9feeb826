package app.schema

abstract class EmployeeQuery {
    companion object {
        /**
         * Built once when the companion initializes; every caller shares this instance.
         */
        val operation: F3.L_2 = F3.L_2.a_2("EmployeeQuery").a()
    }
}
