package app.schema

abstract class Adyen3dsChallenge2 {
    companion object {
        /**
         * The name string drops the trailing 2 present in the class name.
         */
        val operation: F3.L_2 = F3.L_2.a_2("Adyen3dsChallenge").a()
    }
}
