package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class Adyen3dsChallenge2 {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val INSTANCE = this
        /**
         * The name string drops the trailing 2 present in the class name.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("Adyen3dsChallenge").build()
    }
}
