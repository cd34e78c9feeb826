/*
 * Kinds of expense; ExpenseInfo parcels a value by its constant name.
 */
package com.garveno.paymentcardmodule.fragment.expense

import androidx.annotation.Keep

@Keep
enum class ExpenseType {
    SIMPLE, RECURRING
}
