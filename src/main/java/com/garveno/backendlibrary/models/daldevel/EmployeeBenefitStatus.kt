/*
 * Lists the two states a benefit can be in, active or paused.
 */
package com.garveno.backendlibrary.models.daldevel

enum class EmployeeBenefitStatus {
    ACTIVE,
    PAUSED
}
