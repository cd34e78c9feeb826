/*
 * Builds an object type named EmployeeRewardStatement, without the class name's Query suffix.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class EmployeeRewardStatementQuery {
    companion object {
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("EmployeeRewardStatement").build()
    }
}
