package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AdyenQuery {
    companion object {
        /**
         * Initialized once with the companion; the name matches the class name.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("AdyenQuery").build()
    }
}
