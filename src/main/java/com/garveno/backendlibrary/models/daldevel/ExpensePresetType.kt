/*
 * Preset kinds are parceled by name, so renaming a constant breaks reading older parcels.
 */
package com.garveno.backendlibrary.models.daldevel

enum class ExpensePresetType {
        RECURRING,
        SINGLE,
        UNKNOWN
}
