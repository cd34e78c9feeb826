package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class EncryptedPan2 {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val INSTANCE = this
        /**
         * Built once on companion initialization; name drops the trailing 2.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("EncryptedPan").build()
    }
}
