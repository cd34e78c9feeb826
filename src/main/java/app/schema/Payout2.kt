package app.schema

abstract class Payout2 {
    companion object {
        /**
         * The operation name is Payout, without the class's 2 suffix.
         */
        val operation: F3.L_2 = F3.L_2.a_2("Payout").a()
    }
}
