package app.schema

abstract class EncryptedPan2 {
    companion object {
        /**
         * Built once on companion initialization; name drops the trailing 2.
         */
        val operation: F3.L_2 = F3.L_2.a_2("EncryptedPan").a()
    }
}
