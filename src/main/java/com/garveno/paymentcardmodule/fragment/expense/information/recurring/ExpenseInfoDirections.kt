/*
 * Builds the navigation directions that lead away from the expense information screen. Callers use
 * only the companion's factory functions. Each returns a NavDirections that pairs an action id
 * from ViewIds with a Bundle built on demand. The Bundle holds the expense info and, for the proof
 * screen, the employee id, expense id and completion flag. The nested classes are private, so the
 * companion is the only way to create them, and the alias at the end lets code that uses the
 * fragment's name reach the same factories.
 */
package com.garveno.paymentcardmodule.fragment.expense.information.recurring

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import res.ViewIds
import java.io.Serializable

internal sealed class ExpenseInfoDirections {
    
    /**
     * Carries the four values the proof destination reads; as a data class, two instances with
     * equal fields compare equal.
     */
    private data class ActionStartExpenseProof(
        private val expenseInfo: ExpenseInfo,
        private val employeeId: String,
        private val expenseId: String,
        private val isExpenseComplete: Boolean
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionStartExpenseProof
        
        /**
         * Recomputed on each read, so every navigation gets a fresh Bundle. The keys used here
         * must match the names the destination reads its arguments under.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                // The check is on the declared class, not the instance, so every call takes the
                // same branch. Parcelable is tried first, so a type that implements both is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    putParcelable("expenseInfo", expenseInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    putSerializable("expenseInfo", expenseInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(ExpenseInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("employeeId", employeeId)
                putString("expenseId", expenseId)
                putBoolean("isExpenseComplete", isExpenseComplete)
            }
        }
    }

    private data class ActionStartCategorySelection(
        private val expenseInfo: ExpenseInfo
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionStartCategorySelection

        override val arguments: Bundle get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    putParcelable("expenseInfo", expenseInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    putSerializable("expenseInfo", expenseInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(ExpenseInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }

    private data class ActionStartBenefitSelection(
        private val expenseInfo: ExpenseInfo
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionStartBenefitSelection

        override val arguments: Bundle get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    putParcelable("expenseInfo", expenseInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    putSerializable("expenseInfo", expenseInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(ExpenseInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }

    private data class ActionStartNavigo(
        private val expenseInfo: ExpenseInfo
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionStartNavigo

        override val arguments: Bundle get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    putParcelable("expenseInfo", expenseInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    putSerializable("expenseInfo", expenseInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(ExpenseInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }
    
    internal companion object {
        /**
         * Carries an empty argument Bundle, so the destination receives no values from this
         * screen.
         */
        fun toNoArgs() : NavDirections = ActionOnlyNavDirections(ViewIds.actionNoArgs)

        /**
         * isExpenseComplete defaults to false when a caller leaves it out.
         */
        fun toExpenseProof(expenseInfo: ExpenseInfo,
                           employeeId: String,
                           expenseId: String,
                           isExpenseComplete: Boolean = false) : NavDirections {
            return ActionStartExpenseProof(expenseInfo, employeeId, expenseId, isExpenseComplete)
        }

        fun toCategorySelection(expenseInfo: ExpenseInfo) : NavDirections {
            return ActionStartCategorySelection(expenseInfo)
        }

        fun toBenefitSelection(expenseInfo: ExpenseInfo) : NavDirections {
            return ActionStartBenefitSelection(expenseInfo)
        }

        fun toNavigo(expenseInfo: ExpenseInfo) : NavDirections {
            return ActionStartNavigo(expenseInfo)
        }

        // The names the information screen calls
        fun actionToBalanceChoice(expenseInfo: ExpenseInfo?): NavDirections = toBenefitSelection(expenseInfo!!)

        /**
         * These entry points accept nullable info but assert it with !!, so passing null throws a
         * NullPointerException before any directions are built; this one leads to the Navigo
         * action.
         */
        fun actionToSimpleSave(expenseInfo: ExpenseInfo?): NavDirections = toNavigo(expenseInfo!!)

        fun actionToRecurringSave(expenseInfo: ExpenseInfo?): NavDirections = toCategorySelection(expenseInfo!!)

        /**
         * Leaves isExpenseComplete at its default, so the proof screen always receives false from
         * this path.
         */
        fun actionToExpenseCreated(expenseInfo: ExpenseInfo, employeeId: String, expenseId: String): NavDirections =
            toExpenseProof(expenseInfo, employeeId, expenseId)

        /**
         * Takes its id from the shared Android resources instead of ViewIds, and like toNoArgs
         * carries no arguments.
         */
        fun actionClose(): NavDirections = ActionOnlyNavDirections(com.garveno.daldevel.android.R.id.actionClose)
    }
}

/**
 * Lets callers that use the fragment-specific name reach the same companion factories.
 */
internal typealias AddExpenseInformationFragmentDirections = ExpenseInfoDirections
