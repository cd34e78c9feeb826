package app.schema

abstract class AdyenQuery {
    companion object {
        /**
         * Initialized once with the companion; the name matches the class name.
         */
        val operation: F3.L_2 = F3.L_2.a_2("AdyenQuery").a()
    }
}
