package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AdyenMutation {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val INSTANCE = this
        /**
         * Created once when the companion initializes; the name equals the class name.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("AdyenMutation").build()
    }
}
