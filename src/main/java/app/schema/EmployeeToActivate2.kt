package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class EmployeeToActivate2 {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val companion = this
        @JvmField val instance = this
        /**
         * Name string omits the class's trailing 2; built once with the companion.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("EmployeeToActivate").build()
    }
}
