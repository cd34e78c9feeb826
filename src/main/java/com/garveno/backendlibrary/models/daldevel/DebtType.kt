/*
 * Lists the three kinds of debt as fixed enum constants.
 */
package com.garveno.backendlibrary.models.daldevel

enum class DebtType {
    OVERPAYOUT,
    PAYOUT_DEBT,
    TRANSACTION_DEBT
}
