package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class PaymentMethodMutation {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val INSTANCE = this
        /**
         * Built once at companion initialization and shared by all callers.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("PaymentMethodMutation").build()
    }
}
