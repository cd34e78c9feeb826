package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class EmployeeWalletOrder2 {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val companion = this
        /**
         * The name string omits the 2 suffix used by the class.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("EmployeeWalletOrder").build()
    }
}
