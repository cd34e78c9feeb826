package app.schema

abstract class AddressMutation {
    companion object {
        /**
         * Initialized once with the companion; the name string matches the class name.
         */
        val operation: F3.L_2 = F3.L_2.a_2("AddressMutation").a()
    }
}
