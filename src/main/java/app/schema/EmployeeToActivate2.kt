package app.schema

abstract class EmployeeToActivate2 {
    companion object {
        /**
         * Name string omits the class's trailing 2; built once with the companion.
         */
        val operation: F3.L_2 = F3.L_2.a_2("EmployeeToActivate").a()
    }
}
