/*
 * Lists the four states an employee record can be in.
 */
package com.garveno.backendlibrary.models.daldevel

enum class EmployeeStatus {
    ACTIVE,
    INACTIVE,
    PAUSED,
    SUSPENDED
}
