package com.garveno.backendlibrary.models.daldevel

/**
 * True when at least one benefit meets the requirements. An empty list gives false.
 */
fun List<EmployeeBenefit>.hasAllRequirementsForSwornStatement(): Boolean {
    return any { it.hasAllRequirementsForSwornStatement() }
}
