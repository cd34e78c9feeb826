package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class EmployeeWalletBalance2 {
    companion object {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val INSTANCE = this
        /**
         * Name lacks the trailing 2; b receives a single-entry list before a.
         */
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("EmployeeWalletBalance").interfaces(listOf(EmployeeBalanceInterfaceType.employeeBalanceInterfaceType)).build()
    }
}
