/*
 * Two constants, MANUAL and SYSTEM, with no behaviour of their own.
 */
package com.garveno.backendlibrary.models.daldevel

enum class ExpenseClosedByEnumType {
    MANUAL,
    SYSTEM;
}
