/*
 * Expense categories, parcelled by constant name in ExpenseMobilitySubscription.
 */
package com.garveno.backendlibrary.models.daldevel

enum class ExpenseCategory {
    SUSTAINABLE_MOBILITY,
    PUBLIC_TRANSPORTATION,
    UNKNOWN;
}
