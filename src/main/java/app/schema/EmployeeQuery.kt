package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class EmployeeQuery {
    companion object {
        /**
         * Built once when the companion initializes; every caller shares this instance.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("EmployeeQuery").build()
    }
}
