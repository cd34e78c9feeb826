package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class EmployeeToActivate2 {
    companion object {
        /**
         * Name string omits the class's trailing 2; built once with the companion.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("EmployeeToActivate").build()
    }
}
