package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AdyenMutation {
    companion object {
        /**
         * Created once when the companion initializes; the name equals the class name.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("AdyenMutation").build()
    }
}
