/*
 * Maps the GraphQL user role enum onto the domain RoleEnum.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.UserRoleEnum
import com.garveno.backendlibrary.models.daldevel.RoleEnum

object RoleEnumParser {

    /**
     * A null role, or any value not listed, maps to UNKNOWN.
     */
    fun parse(type: UserRoleEnum?): RoleEnum = when (type) {
        UserRoleEnum.ADMIN -> RoleEnum.ADMIN
        UserRoleEnum.HR -> RoleEnum.HR
        UserRoleEnum.EMPLOYEE -> RoleEnum.EMPLOYEE
        else -> RoleEnum.UNKNOWN
    }
}
