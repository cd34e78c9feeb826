/*
 * Builds the navigation requests that leave the proof screen. The default, secondary and third
 * requests carry only an action id. priceAction and congratulationAction wrap private data classes
 * whose arguments getters pack their fields into a fresh Bundle on each read. The navigation
 * component reads actionId and arguments from each returned NavDirections. The congratulation
 * request uses the same keys and packing as the price screen's, but a different action id, so the
 * same argument set can be sent from either screen.
 */
package com.garveno.paymentcardmodule.fragment.expense.proof

import ResIds.ViewIds
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo

import java.io.Serializable
import java.util.Arrays

abstract class ProofDirections {

    /**
     * Carries what the price step needs: the ExpenseInfo, two id strings, the proodsIds array and
     * the VAT flag. The array is held by reference, so changes the caller makes to it after
     * creation show up when arguments is read.
     */
    private data class ProofPriceAction(
        val expenseInfo: ExpenseInfo,
        val employeeId: String,
        val expenseId: String,
        val proodsIds: Array<String>,
        val isVatFlow: Boolean,
    ) : NavDirections {
        override val actionId = ViewIds.actionStartExpensePrice
        override val arguments: Bundle
            get() = Bundle().apply {
                // ExpenseInfo is packed by testing its declared class: Parcelable first, then
                // Serializable. If neither matches, reading arguments throws
                // UnsupportedOperationException and no Bundle is returned.
                when {
                    Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java) -> {
                        putParcelable("expenseInfo", expenseInfo as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java) -> {
                        putSerializable("expenseInfo", expenseInfo as java.io.Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        ExpenseInfo::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                // The strings and the array go in with plain typed puts under keys that match the
                // field names.
                putString("employeeId", employeeId)
                putString("expenseId", expenseId)
                // The key keeps the spelling proodsIds, and a receiver must use exactly that key,
                // or it gets no array.
                putStringArray("proodsIds", proodsIds)
                putBoolean("isVatFlow", isVatFlow)
            }

        /**
         * Arrays.toString prints the ids, for example [a, b], rather than the array identity that
         * plain concatenation would give.
         */
        override fun toString(): String =
            "ActionStartExpensePrice(expenseInfo=" + expenseInfo + ", employeeId=" + employeeId +
                    ", expenseId=" + expenseId + ", proodsIds=" + Arrays.toString(proodsIds) +
                    ", isVatFlow=" + isVatFlow + ")"
    }

    /**
     * Has the same fields, keys and packing order as the price screen's congratulation request;
     * only actionId differs, so a receiver can read both alike.
     */
    private data class CongratulationFromProofAction(
        val expense: Expense,
        val expenseInfo: ExpenseInfo,
        val isValidated: Boolean,
        val isVatFlow: Boolean,
    ) : NavDirections {
        override val actionId = ViewIds.actionStartExpenseCongratulationFromProof
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isValidated", isValidated)
                when {
                    // As in the price request, Expense is checked before ExpenseInfo, and a type
                    // that is neither Parcelable nor Serializable makes the getter throw at
                    // navigation time, not at construction.
                    Parcelable::class.java.isAssignableFrom(Expense::class.java) -> {
                        putParcelable("expense", expense as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(Expense::class.java) -> {
                        putSerializable("expense", expense as java.io.Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        Expense::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                when {
                    Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java) -> {
                        putParcelable("expenseInfo", expenseInfo as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java) -> {
                        putSerializable("expenseInfo", expenseInfo as java.io.Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        ExpenseInfo::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                putBoolean("isVatFlow", isVatFlow)
            }

        override fun toString(): String =
            "ActionStartExpenseCongratulationFromProof(expense=" + expense + ", expenseInfo=" + expenseInfo +
                    ", isValidated=" + isValidated + ", isVatFlow=" + isVatFlow + ")"
    }

    companion object ProofDirectionsFactory {

        fun defaultAction(): NavDirections = ActionOnlyNavDirections(ViewIds.actionDefault)

        /**
         * Unlike congratulationAction, every parameter is required here, including isVatFlow, so
         * callers must state the flow explicitly.
         */
        fun priceAction(
            expenseInfo: ExpenseInfo,
            employeeId: String,
            expenseId: String,
            proodsIds: Array<String>,
            isVatFlow: Boolean,
        ): NavDirections = ProofPriceAction(
            expenseInfo = expenseInfo,
            employeeId = employeeId,
            expenseId = expenseId,
            proodsIds = proodsIds,
            isVatFlow = isVatFlow
        )

        fun secondaryAction(): NavDirections = ActionOnlyNavDirections(ViewIds.actionProofSecondary)

        /**
         * isValidated and isVatFlow fall back to false when omitted.
         */
        fun congratulationAction(
            expense: Expense,
            expenseInfo: ExpenseInfo,
            isValidated: Boolean = false,
            isVatFlow: Boolean = false,
        ): NavDirections = CongratulationFromProofAction(
            expense = expense,
            expenseInfo = expenseInfo,
            isValidated = isValidated,
            isVatFlow = isVatFlow,
        )

        /**
         * Like defaultAction and secondaryAction, this passes no arguments, so its destination
         * gets no values from this request.
         */
        fun thirdAction(): NavDirections = ActionOnlyNavDirections(ViewIds.actionProofThird)
    }
}
