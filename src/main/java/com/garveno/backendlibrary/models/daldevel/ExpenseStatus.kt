/*
 * Expense states, DRAFT through STOPPED, with UNKNOWN as its own constant.
 */
package com.garveno.backendlibrary.models.daldevel

enum class ExpenseStatus {
    DRAFT,
    PENDING,
    VALIDATED,
    DECLINED,
    CANCELLED,
    STOPPED,
    UNKNOWN
}
