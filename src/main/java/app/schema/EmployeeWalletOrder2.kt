package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class EmployeeWalletOrder2 {
    companion object {
        /**
         * The name string omits the 2 suffix used by the class.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("EmployeeWalletOrder").build()
    }
}
