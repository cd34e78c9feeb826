/*
 * Builds navigation directions for two proof destinations: an empty proof with no arguments, and a
 * start-expense-proof action that carries expense info, employee id, expense id and a completion
 * flag. The class cannot be instantiated, so callers go through the ActionFactory companion. The
 * private data class turns its fields into a new Bundle each time arguments is read.
 */
package com.garveno.paymentcardmodule.fragment.expense.categorySelector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import resources.ViewIds
import java.io.Serializable

abstract class ExpenseProofActions private constructor() {

    /**
     * As a data class, two instances with equal fields compare equal.
     */
    private data class ActionStartExpenseProof(
        val expenseInfo: ExpenseInfo,
        val employeeId: String,
        val expenseId: String,
        val isExpenseComplete: Boolean
    ) : NavDirections {

        override val actionId: Int = ViewIds.ACTION_START_EXPENSE_PROOF

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored
                // with putParcelable; if neither applies, the UnsupportedOperationException is
                // thrown when arguments is read, not when the action is built.
                when {
                    Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java) ->
                        result.putParcelable(
                            "expenseInfo",
                            expenseInfo as Parcelable
                        )
                    Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java) ->
                        result.putSerializable(
                            "expenseInfo",
                            expenseInfo as Serializable
                        )
                    else -> throw UnsupportedOperationException(
                        ExpenseInfo::class.java.name + " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                // For createExpenseProof(info, "e1", "x9") the bundle holds employeeId "e1",
                // expenseId "x9" and isExpenseComplete false, next to the expenseInfo entry.
                result.putString("employeeId", employeeId)
                result.putString("expenseId", expenseId)
                result.putBoolean("isExpenseComplete", isExpenseComplete)
                return result
            }
    }

    companion object ActionFactory {
        fun createEmpty(): NavDirections {
            // Carries only the action id and no arguments.
            return ActionOnlyNavDirections(ViewIds.EMPTY_PROOF)
        }

        /**
         * isExpenseComplete defaults to false, which is what the category selector gets, since it
         * passes only three values.
         */
        fun createExpenseProof(
            expenseInfo: ExpenseInfo,
            employeeId: String,
            expenseId: String,
            isExpenseComplete: Boolean = false,
        ): NavDirections {
            return ActionStartExpenseProof(expenseInfo, employeeId, expenseId, isExpenseComplete)
        }
    }
}
