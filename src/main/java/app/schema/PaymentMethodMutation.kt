package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class PaymentMethodMutation {
    companion object {
        /**
         * Built once at companion initialization and shared by all callers.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("PaymentMethodMutation").build()
    }
}
