package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class EmployeeQuery {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val instance = this
        /**
         * Built once when the companion initializes; every caller shares this instance.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("EmployeeQuery").build()
    }
}
