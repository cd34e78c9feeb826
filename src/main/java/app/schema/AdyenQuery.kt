package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AdyenQuery {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val INSTANCE = this
        /**
         * Initialized once with the companion; the name matches the class name.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("AdyenQuery").build()
    }
}
