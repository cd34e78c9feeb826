package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class EncryptedPin2 {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val INSTANCE = this
        /**
         * Name string drops the trailing 2; one shared instance.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("EncryptedPin").build()
    }
}
