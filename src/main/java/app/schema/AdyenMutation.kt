package app.schema

abstract class AdyenMutation {
    companion object {
        /**
         * Created once when the companion initializes; the name equals the class name.
         */
        val operation: F3.L_2 = F3.L_2.a_2("AdyenMutation").a()
    }
}
