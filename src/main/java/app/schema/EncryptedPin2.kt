package app.schema

abstract class EncryptedPin2 {
    companion object {
        /**
         * Name string drops the trailing 2; one shared instance.
         */
        val operation: F3.L_2 = F3.L_2.a_2("EncryptedPin").a()
    }
}
