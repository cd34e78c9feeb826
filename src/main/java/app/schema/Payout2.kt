package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class Payout2 {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val companion = this
        /**
         * The operation name is Payout, without the class's 2 suffix.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("Payout").build()
    }
}
