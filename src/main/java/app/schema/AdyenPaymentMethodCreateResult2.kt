package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AdyenPaymentMethodCreateResult2 {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val INSTANCE = this
        /**
         * Name string drops the class's trailing 2; initialized once with the companion.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("AdyenPaymentMethodCreateResult").build()
    }
}
