package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class PaymentMethodQuery {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val INSTANCE = this
        /**
         * Single shared value, created when the companion is first accessed.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("PaymentMethodQuery").build()
    }
}
