/*
 * Declares four role constants: ADMIN, HR, EMPLOYEE and UNKNOWN.
 */
package com.garveno.backendlibrary.models.daldevel

enum class RoleEnum { ADMIN, HR, EMPLOYEE, UNKNOWN }
