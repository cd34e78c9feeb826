/*
 * Builds the navigation requests that leave the price screen. Three of them carry only an action
 * id. The fourth also packs an expense, its ExpenseInfo and two flags into a Bundle. Callers get
 * all of them through the companion's factory methods, because the class that carries arguments is
 * private. The navigation component then reads actionId and arguments from each returned
 * NavDirections.
 */
package com.garveno.paymentcardmodule.fragment.expense.price

import ResIds.ViewIds
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo

import java.io.Serializable

abstract class PriceDirections {

    /**
     * Holds the four values for the congratulation step, and as a data class its equality and hash
     * follow them. Being private, it can only be created through congratulationAction.
     */
    private data class CongratulationAction(
        val expense: Expense,
        val expenseInfo: ExpenseInfo,
        val isValidated: Boolean,
        val isVatFlow: Boolean,
    ) : NavDirections {
        override val actionId = ViewIds.actionStartExpenseCongratulationFromPrice
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isValidated", isValidated)
                when {
                    // The type test is made on the declared class, not the runtime object, so the
                    // same branch is taken on every call. Parcelable is tried first, so a class
                    // implementing both interfaces is stored as Parcelable. If neither matches,
                    // reading arguments throws instead of producing a Bundle without the expense.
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

        /**
         * Overridden so the log text carries the action's name ahead of all four values.
         */
        override fun toString(): String =
            "ActionStartExpenseCongratulationFromPrice(expense=" + expense + ", expenseInfo=" + expenseInfo +
                    ", isValidated=" + isValidated + ", isVatFlow=" + isVatFlow + ")"
    }

    companion object PriceDirectionsFactory {
        /**
         * Only this action uses the shared actionDefault id; the next two use price-specific ids.
         */
        fun defaultAction(): NavDirections = ActionOnlyNavDirections(ViewIds.actionDefault)
        fun secondaryAction(): NavDirections = ActionOnlyNavDirections(ViewIds.actionPriceSecondary)
        fun tertiaryAction(): NavDirections = ActionOnlyNavDirections(ViewIds.actionPriceTertiary)

        /**
         * Both flags default to false, so congratulationAction(expense, info) yields a request
         * that is neither validated nor in the VAT flow.
         */
        fun congratulationAction(
            expense: Expense,
            expenseInfo: ExpenseInfo,
            isValidated: Boolean = false,
            isVatFlow: Boolean = false,
        ): NavDirections = CongratulationAction(
            expense = expense,
            expenseInfo = expenseInfo,
            isValidated = isValidated,
            isVatFlow = isVatFlow,
        )
    }
}
